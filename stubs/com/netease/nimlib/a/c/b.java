// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK record.
package com.netease.nimlib.a.c;

public class b {
}
