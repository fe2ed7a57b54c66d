// Stand-in for the NetEase IM SDK (not served by any registry): applies a V2 message filter to a v1 message.
package com.netease.nimlib.v2.q;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageFilter;

public class g {
    public static boolean d(V2NIMMessageFilter filter, IMMessage message) {
        V2NIMMessage converted = new V2NIMMessage();
        converted.setSenderId(message.getSenderId());
        converted.setReceiverId(message.getSessionId());
        return filter.shouldIgnore(converted);
    }
}
