// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK message handler.
package com.netease.nimlib.v2.l.a;

public class a {
}
