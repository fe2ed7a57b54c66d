// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK event.
package com.netease.nimlib.v2.b.a;

public class a {
}
