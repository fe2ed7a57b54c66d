/*
 * Location message holder that lets the chat kit bind the message, then applies the app's shared
 * base styling and replaces the time label with a locale-formatted creation time.
 */
package com.teltezo.aircraft.im.chat.viewholder;

import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatLocationMessageViewHolder;

import java.util.List;
import java.util.Locale;

import unnamed.ChatMessageUtils;
import unnamed.BaseMessageBinder;

public class LocationMessageViewHolder extends ChatLocationMessageViewHolder {
    private final int viewType;

    public LocationMessageViewHolder(ChatBaseMessageViewHolderBinding chatBaseMessageViewHolderBinding, int i) {
        super(chatBaseMessageViewHolderBinding, i);
        this.viewType = i;
    }

    @Override
    public void bindData(ChatMessageBean t, int i, List<?> list) {
        // getClass() throws NullPointerException on a null payload list before any binding.
        list.getClass();
        super.bindData(t, i, list);
        ChatBaseMessageViewHolderBinding b = this.baseViewBinding;
        b.getClass();
        // Called after super so the shared binder runs on the views the parent has already bound.
        BaseMessageBinder.bindBaseMessage(b, t);
    }

    @Override
    public void setTime(ChatMessageBean t, ChatMessageBean t0) {
        super.setTime(t, t0);
        long e = t.getCreateTime();
        // A create time of 0 is treated as unset, so the label shows the current time instead.
        if (e == 0) {
            e = System.currentTimeMillis();
        }
        final TextView textView = baseViewBinding.tvTime;
        Locale locale = Locale.getDefault();
        locale.getClass();

        // Overwrites whatever text super.setTime put in tvTime.
        textView.setText(ChatMessageUtils.formatMessageTime(e, locale));
    }

    @Override
    public void bindData(ChatMessageBean tChatMessageBean0, ChatMessageBean tChatMessageBean1) {
        super.bindData(tChatMessageBean0, tChatMessageBean1);
        ChatBaseMessageViewHolderBinding b = this.baseViewBinding;
        b.getClass();
        BaseMessageBinder.bindBaseMessage(b, tChatMessageBean0);
    }
}
