/*
 * Image container that turns touches into gestures: a TouchDispatcher bound to this view listens
 * on the inflated root, and forwardTouchToDetector feeds a MotionEvent to a GestureDetector. The
 * detector comes from a LazyValue whose factory is an ActionInvoker holding the context and this
 * view, so it is made through that factory rather than in the constructor. onLikeClick and
 * onSingleClick are replaceable callbacks that start out as ClickHandler3 instances, and
 * disableLike is a flag exposed through its getter and setter.
 */
package com.teltezo.aircraft.common.views.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltezo.aircraft.common.databinding.ViewLikeImageBinding;

import unnamed.Action2;
import unnamed.ActionInvoker;
import unnamed.ClickHandler3;
import unnamed.LazyValue;
import unnamed.TouchDispatcher;

public final class DoubleLikeImageView extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;
    public final ViewLikeImageBinding binding;
    /**
     * getDetector casts the lazily produced value to GestureDetector, so the factory must yield
     * one or that cast throws.
     */
    public final LazyValue detectorLazy;
    public boolean disableLike;
    public boolean likeEnabled;
    public Action2 onLikeClick;
    public Action2 onSingleClick;

    public DoubleLikeImageView(Context context) {
        this(context, null);
    }

    public DoubleLikeImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewLikeImageBinding binding = ViewLikeImageBinding.inflate(LayoutInflater.from(context), this);
        this.binding = binding;
        // Both callbacks start non-null, so their getters return a value even before any setter
        // runs; the two instances differ only in their tag byte.
        this.onLikeClick = new ClickHandler3((byte) 11);
        this.onSingleClick = new ClickHandler3((byte) 12);
        // the gesture detector is created on first use
        ActionInvoker detectorFactory = new ActionInvoker(context, this, (byte) 14);
        this.detectorLazy = new LazyValue(detectorFactory);
        this.binding.getRoot().setOnTouchListener(new TouchDispatcher(this, (byte) 5));
    }

    private final GestureDetector getDetector() {
        return (GestureDetector) this.detectorLazy.getValue();
    }

    /**
     * Static entry that takes the view explicitly; it returns void, so the boolean the detector
     * returns from onTouchEvent is dropped here.
     */
    public static final void forwardTouchToDetector(DoubleLikeImageView doubleLikeImageView, MotionEvent motionEvent) {
        doubleLikeImageView.getDetector().onTouchEvent(motionEvent);
    }

    public final boolean getDisableLike() {
        return this.disableLike;
    }

    public final Action2 getOnLikeClick() {
        return this.onLikeClick;
    }

    public final Action2 getOnSingleClick() {
        return this.onSingleClick;
    }

    public final void setDisableLike(boolean disableLike) {
        this.disableLike = disableLike;
    }

    public final void setOnLikeClick(Action2 action) {
        this.onLikeClick = action;
    }

    public final void setOnSingleClick(Action2 action) {
        this.onSingleClick = action;
    }
}
