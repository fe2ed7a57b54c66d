// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK handler.
package com.netease.nimlib.biz.e.k;

public class b {
}
