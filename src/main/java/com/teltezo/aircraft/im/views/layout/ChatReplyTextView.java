/*
 * A text view that strips a leading '|' from incoming text and passes the rest through
 * CharSequenceUtils.normalize; null, empty or other text is set unchanged.
 */
package com.teltezo.aircraft.im.views.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.CharSequenceUtils;

/**
 * 回复消息文本
 */
public final class ChatReplyTextView extends AppCompatTextView {

    public ChatReplyTextView(Context context) {
        this(context, (AttributeSet) null);
    }

    public ChatReplyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        if (text == null || text.length() == 0 || text.charAt(0) != '|') {
            super.setText(text, type);
        } else {
            // For example "|hello" becomes the normalized form of "hello", and a lone "|" yields
            // an empty sequence before normalizing.
            super.setText(CharSequenceUtils.normalize(text.subSequence(1, text.length())), type);
        }
    }


}
