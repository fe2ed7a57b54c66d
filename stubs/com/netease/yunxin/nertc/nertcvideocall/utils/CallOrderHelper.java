// Stand-in for the NetEase call kit (not served by any registry): sends the record of a call as a call message to the other user.
package com.netease.yunxin.nertc.nertcvideocall.utils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageCallDuration;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CallOrderHelper {

    private CallOrderHelper() {
    }

    /**
     * status is the call's end: 1 talked, 2 cancelled, 3 rejected, 4 timed out, 5 busy. durations
     * maps each account to its talk time in seconds and may be null.
     */
    public static void sendOrder(V2NIMSignallingChannelType channelType, String accId, int status,
            String channelId, int callType, Map<String, Integer> durations) {
        List<V2NIMMessageCallDuration> durationList = new ArrayList<>();
        if (durations != null) {
            for (Map.Entry<String, Integer> entry : durations.entrySet()) {
                durationList.add(new V2NIMMessageCallDuration(entry.getKey(), entry.getValue()));
            }
        }
        V2NIMMessage message = V2NIMMessageCreator.createCallMessage(channelType.getValue(), channelId, status,
                durationList, callType == 2 ? "[视频通话]" : "[语音通话]");
        NIMClient.getService(V2NIMMessageService.class).sendMessage(message,
                V2NIMConversationIdUtil.p2pConversationId(accId), new V2NIMSendMessageParams(), null, null, null);
    }
}
