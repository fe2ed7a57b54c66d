// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK packet field.
package com.netease.nimlib.push.packet.c;

public class f {
}
