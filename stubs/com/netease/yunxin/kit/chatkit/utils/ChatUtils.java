// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): reads the custom payload of a conversation's last message.
package com.netease.yunxin.kit.chatkit.utils;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLastMessage;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.yunxin.kit.chatkit.model.CustomAttachment;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;

import org.json.JSONObject;

public final class ChatUtils {
    private ChatUtils() {
    }

    // The app's attachment class for the payload type, filled from the payload; null when unknown
    public static CustomAttachment parseLastMsgCustomAttachment(V2NIMLastMessage lastMessage) {
        V2NIMMessageAttachment attachment = lastMessage == null ? null : lastMessage.getAttachment();
        if (attachment == null || attachment.getRaw() == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(attachment.getRaw());
            Class<? extends CustomAttachment> type = ChatKitClient.getCustomAttach(json.optInt("type"));
            if (type == null) {
                return null;
            }
            CustomAttachment result = type.getDeclaredConstructor().newInstance();
            result.parseData(json.optJSONObject("data"));
            return result;
        } catch (Exception e) {
            return null;
        }
    }
}
