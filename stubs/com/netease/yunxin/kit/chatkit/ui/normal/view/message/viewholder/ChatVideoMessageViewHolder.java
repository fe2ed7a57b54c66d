// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): video bubble of the normal theme (thumbnail, play icon, duration).
package com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder;

import android.view.View;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageVideoAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import java.util.Locale;

public class ChatVideoMessageViewHolder extends ChatImageMessageViewHolder {

    public ChatVideoMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        super.bindData(data, lastMessage);
        thumbnailBinding.playIcon.setVisibility(View.VISIBLE);
        V2NIMMessageAttachment attachment = data.getMessage().getAttachment();
        if (attachment instanceof V2NIMMessageVideoAttachment) {
            long seconds = ((V2NIMMessageVideoAttachment) attachment).getDuration() / 1000;
            thumbnailBinding.duration.setVisibility(View.VISIBLE);
            thumbnailBinding.duration.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        }
    }
}
