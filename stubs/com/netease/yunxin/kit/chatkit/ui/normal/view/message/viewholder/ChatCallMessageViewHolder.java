// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): call record bubble of the normal theme.
package com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils;
import com.netease.yunxin.kit.chatkit.ui.custom.NERTCCallAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatMessageCallViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class ChatCallMessageViewHolder extends NormalChatBaseMessageViewHolder {
    protected NormalChatMessageCallViewHolderBinding callBinding;
    protected NERTCCallAttachment attachment;

    public ChatCallMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        callBinding = NormalChatMessageCallViewHolderBinding.inflate(
                LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        V2NIMMessageAttachment raw = data.getMessage().getAttachment();
        attachment = NERTCCallAttachment.parse(raw == null ? null : raw.getRaw());
        super.bindData(data, lastMessage);
        boolean self = data.getMessage().isSelf();
        callBinding.chatMessageCallIconOut.setVisibility(self ? View.VISIBLE : View.GONE);
        callBinding.chatMessageCallIconIn.setVisibility(self ? View.GONE : View.VISIBLE);
        int longest = 0;
        for (NERTCCallAttachment.Duration duration : attachment.durationList) {
            longest = Math.max(longest, duration.duration);
        }
        callBinding.chatMessageCallText.setText(attachment.callStatus == 1 ? ChatUtils.formatCallTime(longest) : "");
    }
}
