// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): an SDK message plus its parsed custom attachment.
package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;

import org.json.JSONObject;

public class IMMessageInfo {
    private V2NIMMessage message;
    private CustomAttachment attachment;
    private boolean attachmentParsed;

    public IMMessageInfo(V2NIMMessage message) {
        this.message = message;
    }

    public V2NIMMessage getMessage() {
        return message;
    }

    public void setMessage(V2NIMMessage message) {
        this.message = message;
        attachmentParsed = false;
        attachment = null;
    }

    // Type of the custom payload, or null when the message is not a custom one
    public Integer getCustomType() {
        JSONObject json = rawJson();
        return json == null || !json.has("type") ? null : json.optInt("type");
    }

    public CustomAttachment getAttachment() {
        if (!attachmentParsed) {
            attachmentParsed = true;
            attachment = parseAttachment();
        }
        return attachment;
    }

    private JSONObject rawJson() {
        if (message == null || message.getMessageType() != V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM) {
            return null;
        }
        V2NIMMessageAttachment raw = message.getAttachment();
        String text = raw == null ? null : raw.getRaw();
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    private CustomAttachment parseAttachment() {
        JSONObject json = rawJson();
        if (json == null) {
            return null;
        }
        Class<? extends CustomAttachment> type = ChatKitClient.getCustomAttach(json.optInt("type"));
        if (type == null) {
            return null;
        }
        try {
            CustomAttachment result = type.getDeclaredConstructor().newInstance();
            result.parseData(json.optJSONObject("data"));
            return result;
        } catch (Exception e) {
            return null;
        }
    }
}
