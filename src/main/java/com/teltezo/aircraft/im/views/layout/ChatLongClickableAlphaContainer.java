/*
 * A constraint layout that dims to 85% opacity while pressed and returns to full opacity on
 * release or cancel, each over 150 ms.
 */
package com.teltezo.aircraft.im.views.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 透明容器
 */
public final class ChatLongClickableAlphaContainer extends ConstraintLayout {
    public ChatLongClickableAlphaContainer(Context context) {
        this(context, null);
    }

    public ChatLongClickableAlphaContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        int actionMasked = ev.getActionMasked();
        // 0 is ACTION_DOWN, 1 ACTION_UP and 3 ACTION_CANCEL; moves and other actions leave alpha
        // alone. Cancelling first stops a running fade, so the new one starts from the current
        // alpha.
        if (actionMasked == 0) {
            // 手指按下
            animate().cancel();
            animate().alpha(0.85f).setDuration(150L).start();
        } else if (actionMasked == 1 || actionMasked == 3) {
            // 取消/手指抬起
            animate().cancel();
            animate().alpha(1.0f).setDuration(150L).start();
        }
        // The dimming never consumes the event; children and listeners still receive it through
        // the normal dispatch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onDetachedFromWindow() {
        // 取消动画
        animate().cancel();
        // Alpha is set directly because the cancelled fade could otherwise leave the view dimmed
        // when it is attached again.
        setAlpha(1.0f);
        super.onDetachedFromWindow();
    }
}
