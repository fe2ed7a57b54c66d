// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK packet.
package com.netease.nimlib.push.packet.b;

public class c {
}
