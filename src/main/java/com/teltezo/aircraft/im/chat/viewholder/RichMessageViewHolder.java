/*
 * Rich-text message holder that lets the chat kit build and bind the message. It then recolors the
 * title and content text of the last view in the message container, and applies the app's base
 * styling and a locale-formatted time.
 */
package com.teltezo.aircraft.im.chat.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewGroupKt;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatMessageRichTextViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatRichTextMessageViewHolder;
import com.teltezo.aircraft.common.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.ChatMessageUtils;
import unnamed.BaseMessageBinder;

public final class RichMessageViewHolder extends ChatRichTextMessageViewHolder {
    private final int viewType;

    public RichMessageViewHolder(ChatBaseMessageViewHolderBinding chatBaseMessageViewHolderBinding, int i) {
        super(chatBaseMessageViewHolderBinding, i);
        this.viewType = i;
    }

    @Override
    public void addViewToMessageContainer() {
        // super runs first so the container holds its children before the last one is read.
        super.addViewToMessageContainer();
        ViewGroup messageContainer = getMessageContainer();
        messageContainer.getClass();
        // Take the last child view of the message container
        Iterator<View> childrenWithIndexes = ViewGroupKt.iterator(messageContainer);
        // Walks all children keeping the latest, so obj ends as the last child, or null when the
        // container is empty.
        Object obj = null;
        if (childrenWithIndexes.hasNext()) {
            obj = childrenWithIndexes.next();
            while (childrenWithIndexes.hasNext()) {
                obj = childrenWithIndexes.next();
            }
        }
        View view = (View) obj;
        if (view != null) {
            // ViewBinding.bind throws if the view lacks the expected title and content children.
            NormalChatMessageRichTextViewHolderBinding binding = NormalChatMessageRichTextViewHolderBinding.bind(view);
            binding.getClass();
            // Title and content get the same color resource, read through the parent's context.
            binding.messageTitle.setTextColor(parent.getContext().getColor(R.color.color_e6e6e8f2));
            binding.messageContent.setTextColor(parent.getContext().getColor(R.color.color_e6e6e8f2));
        }
    }

    @Override
    public void bindData(ChatMessageBean t, int i, List<?> list) {
        // A null payload list throws NullPointerException here.
        list.getClass();
        super.bindData(t, i, list);
        ChatBaseMessageViewHolderBinding b = this.baseViewBinding;
        b.getClass();
        BaseMessageBinder.bindBaseMessage(b, t);
    }

    @Override
    public void setTime(ChatMessageBean t, ChatMessageBean t0) {
        super.setTime(t, t0);
        long e = t.getCreateTime();
        // Zero means no time, so the label shows the current time.
        if (e == 0) {
            e = System.currentTimeMillis();
        }
        final TextView textView = baseViewBinding.tvTime;
        Locale locale = Locale.getDefault();
        locale.getClass();

        // Replaces the label text set by super.setTime.
        textView.setText(ChatMessageUtils.formatMessageTime(e, locale));
    }

    @Override
    public void bindData(ChatMessageBean tChatMessageBean0, ChatMessageBean tChatMessageBean1) {
        // Same order as the payload variant: kit binding first, then the shared base binding.
        super.bindData(tChatMessageBean0, tChatMessageBean1);
        ChatBaseMessageViewHolderBinding b = this.baseViewBinding;
        b.getClass();
        BaseMessageBinder.bindBaseMessage(b, tChatMessageBean0);
    }
}
