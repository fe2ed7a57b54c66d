// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK link request.
package com.netease.nimlib.push.a.c;

public class d {
}
