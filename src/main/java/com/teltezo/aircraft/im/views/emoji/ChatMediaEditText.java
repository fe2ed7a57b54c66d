/*
 * An AppCompatEditText that stores a settable onCommitImage callback and wraps its input
 * connection in a MediaInputConnection, passing itself along so the wrapper can reach the public
 * callback field.
 */
package com.teltezo.aircraft.im.views.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.Callback6;
import unnamed.MediaInputConnection;

/**
 * 富文本
 */
public final class ChatMediaEditText extends AppCompatEditText {

    public Callback6 onCommitImage;

    public ChatMediaEditText(Context context) {
        this(context, (AttributeSet) null);
    }

    public final Callback6 getOnCommitImage() {
        return this.onCommitImage;
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        // The superclass builds the connection first, and the wrapper receives it together with
        // this view; each call makes a fresh wrapper.
        return new MediaInputConnection(super.onCreateInputConnection(editorInfo), this);
    }

    public final void setOnCommitImage(Callback6 callback) {
        this.onCommitImage = callback;
    }

    public ChatMediaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
