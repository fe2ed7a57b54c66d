// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): titled rich text bubble (custom payload 102) of the normal theme.
package com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatMessageRichTextViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import org.json.JSONObject;

public class ChatRichTextMessageViewHolder extends NormalChatBaseMessageViewHolder {
    protected NormalChatMessageRichTextViewHolderBinding richBinding;

    public ChatRichTextMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        richBinding = NormalChatMessageRichTextViewHolderBinding.inflate(
                LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        super.bindData(data, lastMessage);
        String title = "";
        String body = "";
        V2NIMMessageAttachment attachment = data.getMessage().getAttachment();
        try {
            JSONObject payload = new JSONObject(attachment == null || attachment.getRaw() == null ? "{}" : attachment.getRaw())
                    .optJSONObject("data");
            if (payload != null) {
                title = payload.optString("title");
                body = payload.optString("body");
            }
        } catch (Exception e) {
            // Unreadable payloads show empty
        }
        richBinding.messageTitle.setText(title);
        richBinding.messageContent.setText(body);
        richBinding.messageContent.setOnLongClickListener(v -> q(this, data, v));
    }

    // Selection change of the body text: a full selection opens the message menu
    public static void p(ChatRichTextMessageViewHolder holder, View view, int position, ChatMessageBean message,
            CharSequence selected, boolean all) {
        if (all) {
            g(holder, view);
        }
    }

    // Long press on the body
    public static boolean q(ChatRichTextMessageViewHolder holder, ChatMessageBean message, View view) {
        g(holder, view);
        return true;
    }
}
