// Stand-in for the NetEase Yunxin ConversationKit (not served by any registry): preview text and ordering of conversations.
package com.netease.yunxin.kit.conversationkit.ui.common;

import android.content.Context;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLastMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.yunxin.kit.chatkit.model.CustomAttachment;
import com.netease.yunxin.kit.chatkit.utils.ChatUtils;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public final class ConversationUtils {
    private ConversationUtils() {
    }

    // The app's custom text when configured, else the kit's
    public static String getConversationText(Context context, V2NIMConversation conversation) {
        ConversationUIConfig config = ConversationKitClient.getConversationUIConfig();
        CharSequence text = config != null && config.conversationCustom != null
                ? config.conversationCustom.customContentText(context, conversation)
                : defaultContentText(conversation);
        return text == null ? "" : text.toString();
    }

    public static String defaultContentText(V2NIMConversation conversation) {
        V2NIMLastMessage last = conversation == null ? null : conversation.getLastMessage();
        if (last == null || last.getMessageType() == null) {
            return "";
        }
        V2NIMMessageType type = last.getMessageType();
        if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT || type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TIPS) {
            return last.getText() == null ? "" : last.getText();
        } else if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE) {
            return "[图片]";
        } else if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO) {
            return "[语音]";
        } else if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO) {
            return "[视频]";
        } else if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION) {
            return "[位置]";
        } else if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_FILE) {
            return "[文件]";
        } else if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_CALL) {
            return "[通话]";
        } else if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM) {
            CustomAttachment attachment = ChatUtils.parseLastMsgCustomAttachment(last);
            String content = attachment == null ? null : attachment.getContent();
            return content == null || content.isEmpty() ? "[消息]" : content;
        }
        return last.getText() == null ? "" : last.getText();
    }

    // Stuck-on-top first, then the most recently updated
    public static int a(ConversationBean a, ConversationBean b) {
        boolean topA = a.infoData != null && a.infoData.isStickTop();
        boolean topB = b.infoData != null && b.infoData.isStickTop();
        if (topA != topB) {
            return topA ? -1 : 1;
        }
        return Long.compare(b.getUpdateTime(), a.getUpdateTime());
    }
}
