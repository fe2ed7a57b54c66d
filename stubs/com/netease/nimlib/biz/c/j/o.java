// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK packet handler.
package com.netease.nimlib.biz.c.j;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;

public class o {
    public static Object e(com.netease.nimlib.biz.e.k.b handler, com.netease.nimlib.push.packet.b.c packet) {
        return packet;
    }

    public static Object f(String sessionId, SessionTypeEnum sessionType, SessionAckInfo ackInfo) {
        return ackInfo;
    }
}
