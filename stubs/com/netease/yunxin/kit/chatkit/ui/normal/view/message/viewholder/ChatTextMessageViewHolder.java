// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): text bubble of the normal theme.
package com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatMessageTextViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;

public class ChatTextMessageViewHolder extends NormalChatBaseMessageViewHolder {
    protected NormalChatMessageTextViewHolderBinding textBinding;

    public ChatTextMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        textBinding = NormalChatMessageTextViewHolderBinding.inflate(
                LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        super.bindData(data, lastMessage);
        setText(data);
        textBinding.messageText.setOnClickListener(v -> n(this, v));
        textBinding.messageText.setOnLongClickListener(v -> t(this, data, v));
    }

    @Override
    public void onMessageUpdate(ChatMessageBean data) {
        super.onMessageUpdate(data);
        setText(data);
    }

    protected void setText(ChatMessageBean data) {
        String text = data.getMessage().getText();
        textBinding.messageText.setText(MessageHelper.replaceEmoticons(parent.getContext(), text == null ? "" : text, 0.6f, 0));
        MessageProperties properties = properties();
        if (properties != null) {
            boolean self = data.getMessage().isSelf();
            Integer color = self ? properties.selfMessageTextColor : properties.receiveMessageTextColor;
            Integer size = self ? properties.selfMessageTextSize : properties.receiveMessageTextSize;
            if (color != null) {
                textBinding.messageText.setTextColor(color);
            }
            if (size != null) {
                textBinding.messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
        }
    }

    // Selecting the text selects the whole message
    public void clickSelect(View view) {
        textBinding.messageText.setTextIsSelectable(true);
    }

    // Click on the text: reported as a message click
    public static void n(ChatTextMessageViewHolder holder, View view) {
        f(holder, view);
    }

    // Copy button of the selection bar
    public static void p(ChatTextMessageViewHolder holder, View view) {
        CharSequence text = holder.textBinding.messageText.getText();
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    // Selection change: a full selection opens the message menu
    public static void q(ChatTextMessageViewHolder holder, View view, int position, ChatMessageBean message,
            CharSequence selected, boolean all) {
        if (all) {
            g(holder, view);
        }
    }

    // Close button of the selection bar
    public static void r(ChatTextMessageViewHolder holder, View view) {
        holder.textBinding.messageText.setTextIsSelectable(false);
    }

    // Long press on the text
    public static boolean t(ChatTextMessageViewHolder holder, ChatMessageBean message, View view) {
        g(holder, view);
        return true;
    }
}
