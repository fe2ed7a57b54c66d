/*
 * Frame layout that keeps a ReceiptPreDrawListener, built with this view and its context,
 * registered on its view tree only while the layout is attached to a window.
 */
package com.teltezo.aircraft.im.chat.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ReceiptPreDrawListener;

public final class MessageReceiptLayout extends FrameLayout {
    public static final int DEFAULT_STATE = 0;
    public final ReceiptPreDrawListener preDrawListener;

    public MessageReceiptLayout(Context context) {
        this(context, null);
    }

    public MessageReceiptLayout(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.preDrawListener = new ReceiptPreDrawListener(this, context);
    }

    @Override 
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Added on attach and removed on detach, so the listener is taken off the tree before the
        // view leaves it.
        getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
    }

    @Override 
    public final void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
        super.onDetachedFromWindow();
    }
}
