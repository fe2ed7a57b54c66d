// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK message event.
package com.netease.nimlib.v2.l.b;

public class f {
}
