// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): location bubble of the normal theme (title and address).
package com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatMessageLocationViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import org.json.JSONObject;

public class ChatLocationMessageViewHolder extends NormalChatBaseMessageViewHolder {
    protected NormalChatMessageLocationViewHolderBinding locationBinding;

    public ChatLocationMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        locationBinding = NormalChatMessageLocationViewHolderBinding.inflate(
                LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        super.bindData(data, lastMessage);
        String title = data.getMessage().getText();
        String address = "";
        V2NIMMessageAttachment attachment = data.getMessage().getAttachment();
        try {
            JSONObject raw = new JSONObject(attachment == null || attachment.getRaw() == null ? "{}" : attachment.getRaw());
            address = raw.optString("address", raw.optString("title", ""));
        } catch (Exception e) {
            // Keep the address empty
        }
        locationBinding.locationItemTitle.setText(title == null ? "" : title);
        locationBinding.locationItemAddress.setText(address);
        locationBinding.locationClick.setOnClickListener(v -> n(this, v));
    }

    // Tap on the map card: reported as a message click
    public static void n(ChatLocationMessageViewHolder holder, View view) {
        f(holder, view);
    }
}
