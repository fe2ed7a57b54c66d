// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK read-ack handler.
package com.netease.nimlib.l;

import com.netease.nimlib.sdk.msg.model.SessionAckInfo;

public class b {
    public static Object c(b handler, SessionAckInfo ackInfo) {
        return ackInfo;
    }
}
