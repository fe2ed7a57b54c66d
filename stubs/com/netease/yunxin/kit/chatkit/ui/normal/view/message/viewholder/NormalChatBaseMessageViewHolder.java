// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): chat row of the normal theme; adds the quoted reply under the content.
package com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatMessageReplayNormalViewBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

import java.util.List;

public class NormalChatBaseMessageViewHolder extends ChatBaseMessageViewHolder {
    protected NormalChatMessageReplayNormalViewBinding replayBinding;

    public NormalChatBaseMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        super.bindData(data, lastMessage);
        setReplyInfo(data);
    }

    @Override
    public void bindData(ChatMessageBean data, int position, List<?> payloads) {
        super.bindData(data, position, payloads);
        if (data != null && payloads.contains("messageReply")) {
            setReplyInfo(data);
        }
    }

    protected void setReplyInfo(ChatMessageBean data) {
        baseViewBinding.messageBottomGroup.removeAllViews();
        replayBinding = null;
        if (!data.hasReply()) {
            return;
        }
        replayBinding = NormalChatMessageReplayNormalViewBinding.inflate(
                LayoutInflater.from(parent.getContext()), baseViewBinding.messageBottomGroup, true);
        String text = data.getReplyMessage().getMessage().getText();
        replayBinding.tvReply.setText(text == null ? "" : text);
        replayBinding.getRoot().setOnClickListener(v -> i(data, v));
    }

    // Tap on the quote shows the whole quoted text
    public static void i(ChatMessageBean data, View view) {
        if (data.getReplyMessage() == null) {
            return;
        }
        String text = data.getReplyMessage().getMessage().getText();
        new AlertDialog.Builder(view.getContext()).setMessage(text == null ? "" : text).show();
    }
}
