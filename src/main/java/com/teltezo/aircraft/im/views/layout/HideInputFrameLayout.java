/*
 * A frame layout that hands each touch event to a replaceable callback before normal dispatch; the
 * callback's result has no effect on dispatch.
 */
package com.teltezo.aircraft.im.views.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.Callback6;
import unnamed.ActionDispatcher4;

/**
 * 分发触摸事件时先回调的 FrameLayout
 */
public final class HideInputFrameLayout extends FrameLayout {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Starts with an ActionDispatcher4 instance, so a callback is in place before any setter call.
     */
    public Callback6 onDispatchTouchEvent = new ActionDispatcher4((byte) 14);

    public HideInputFrameLayout(Context context) {
        this(context, (AttributeSet) null);
    }

    public HideInputFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // The callback runs first for every action, including down, move and up, and cannot
        // consume the event; super still dispatches it.
        this.onDispatchTouchEvent.invoke(ev);
        return super.dispatchTouchEvent(ev);
    }

    public final Callback6 getOnDispatchTouchEvent() {
        return this.onDispatchTouchEvent;
    }

    /**
     * Passing null makes the next touch throw a NullPointerException.
     */
    public final void setOnDispatchTouchEvent(Callback6 callback) {
        this.onDispatchTouchEvent = callback;
    }
}
