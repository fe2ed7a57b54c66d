// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK read-ack handler.
package com.netease.nimlib.biz.d.i;

import com.netease.nimlib.sdk.msg.model.SessionAckInfo;

public class a {
    public static Object d(a handler, SessionAckInfo ackInfo) {
        return ackInfo;
    }
}
