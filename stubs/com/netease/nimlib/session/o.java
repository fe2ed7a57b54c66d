// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK session event.
package com.netease.nimlib.session;

public class o {
}
