/*
 * A rounded orange tag whose child animation runs only while the tag is both visible and attached
 * to a window. The constructor inflates the bound layout into this view and fixes the background,
 * tint and padding. onAttachedToWindow, onDetachedFromWindow and setVisibility each check
 * isAnimating first, so they can be called in any order without restarting a running animation or
 * pausing an idle one.
 */
package com.teltezo.aircraft.common.views.tag;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewBallReceivingTagBinding;

import unnamed.ColorStateUtils;
import unnamed.CommonUtils2;
import unnamed.DimenUtils;

public final class BallReceivingTagView extends LinearLayoutCompat {
    public final ViewBallReceivingTagBinding binding;

    public BallReceivingTagView(Context context) {
        this(context, null, 6, 0);
    }

    public BallReceivingTagView(Context context, AttributeSet attrs) {
        // Mask 4 leaves bit 2 clear, so these attrs reach the superclass; the one-argument
        // constructor passes 6, which sets bit 2, though its attrs are null anyway.
        this(context, attrs, 4, 0);
    }

    // Bit 2 of the mask drops the attribute set.
    public BallReceivingTagView(Context context, AttributeSet attrs, int mask, int marker) {
        super(context, (mask & 2) != 0 ? null : attrs, 0);
        // Passing this as the parent attaches the inflated layout as children of the tag itself.
        this.binding = ViewBallReceivingTagBinding.inflate(LayoutInflater.from(context), this);
        // Horizontal orientation, children centered vertically.
        setOrientation(LinearLayoutCompat.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.drawable.shape_radius_4);
        // The tint colours the rounded shape drawable set on the line before, so the order of
        // these two calls matters.
        setBackgroundTintList(ColorStateUtils.toColorStateList(Color.parseColor("#ED7B2F")));
        // Padding is 4 dp on the sides and 2 dp above and below, each converted to pixels and
        // rounded to whole pixels.
        int left = CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(4, context));
        int top = CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(2, context));
        int right = CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(4, context));
        setPadding(left, top, right, CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(2, context)));
    }

    public final ViewBallReceivingTagBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The visibility check keeps a tag that is attached while hidden from animating; it starts
        // later through setVisibility.
        if (getVisibility() == View.VISIBLE && !this.binding.lavAnim.isAnimating()) {
            this.binding.lavAnim.playAnimation();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.binding.lavAnim.isAnimating()) {
            // Same stop as in setVisibility.
            this.binding.lavAnim.pauseAnimation();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Both INVISIBLE and GONE take the pause branch, so any state other than VISIBLE stops the
        // animation.
        if (visibility == View.VISIBLE) {
            if (!this.binding.lavAnim.isAnimating()) {
                this.binding.lavAnim.playAnimation();
            }
        } else if (this.binding.lavAnim.isAnimating()) {
            this.binding.lavAnim.pauseAnimation();
        }
    }
}
