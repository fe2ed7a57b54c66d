// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): one row of the chat message list.
package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.nimlib.local.ImStore;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatMessageType;

public class ChatMessageBean {
    private final IMMessageInfo messageData;
    private String voiceToText;
    private ChatMessageBean replyMessage;
    private boolean revoked;

    public ChatMessageBean(IMMessageInfo messageData) {
        this.messageData = messageData;
        this.revoked = ImStore.REVOKED.equals(messageData.getMessage().getLocalExtension());
    }

    public IMMessageInfo getMessageData() {
        return messageData;
    }

    public V2NIMMessage getMessage() {
        return messageData.getMessage();
    }

    public long getCreateTime() {
        return getMessage().getCreateTime();
    }

    public V2NIMMessageAttachment getAttachment() {
        return getMessage().getAttachment();
    }

    public String getSenderId() {
        return getMessage().getSenderId();
    }

    // Custom messages take the payload type when the app registered it; other types map to the kit's
    public int getViewType() {
        if (revoked) {
            return ChatMessageType.REVOKE_MESSAGE_VIEW_TYPE;
        }
        V2NIMMessage message = getMessage();
        V2NIMMessageType type = message.getMessageType();
        if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM) {
            Integer custom = messageData.getCustomType();
            if (custom != null && (ChatKitClient.getCustomViewHolder(custom) != null
                    || ChatKitClient.getCustomAttach(custom) != null)) {
                return custom;
            }
            return ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE;
        }
        if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT) {
            return ChatMessageType.TEXT_MESSAGE_VIEW_TYPE;
        } else if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE) {
            return ChatMessageType.IMAGE_MESSAGE_VIEW_TYPE;
        } else if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO) {
            return ChatMessageType.AUDIO_MESSAGE_VIEW_TYPE;
        } else if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO) {
            return ChatMessageType.VIDEO_MESSAGE_VIEW_TYPE;
        } else if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_FILE) {
            return ChatMessageType.FILE_MESSAGE_VIEW_TYPE;
        } else if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION) {
            return ChatMessageType.LOCATION_MESSAGE_VIEW_TYPE;
        } else if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TIPS
                || type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_NOTIFICATION) {
            return ChatMessageType.TIP_MESSAGE_VIEW_TYPE;
        } else if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_CALL) {
            return ChatMessageType.CALL_MESSAGE_VIEW_TYPE;
        }
        return ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE;
    }

    public String getVoiceToText() {
        return voiceToText;
    }

    public void setVoiceToText(String voiceToText) {
        this.voiceToText = voiceToText;
    }

    // A revoked message is a tip in the store; the open chat turns its row into a revoked one
    public boolean isRevoked() {
        return revoked;
    }

    public void setRevoked(boolean revoked) {
        this.revoked = revoked;
    }

    public ChatMessageBean getReplyMessage() {
        return replyMessage;
    }

    public void setReplyMessage(ChatMessageBean replyMessage) {
        this.replyMessage = replyMessage;
    }

    public boolean hasReply() {
        return replyMessage != null;
    }

    // Answers of AI accounts are streamed in pieces; the stand-in has no AI accounts
    public boolean AIMessageStreaming() {
        return false;
    }

    public boolean isSameMessage(ChatMessageBean other) {
        return other != null && getMessage().getMessageClientId() != null
                && getMessage().getMessageClientId().equals(other.getMessage().getMessageClientId());
    }
}
