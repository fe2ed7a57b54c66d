/*
 * Rounded placeholder showing a spinning icon (ivLoading) on a translucent background. One
 * rotation animator turns the icon from 0 to 360 degrees each second with no end. The class keeps
 * it running only while the view is visible: it starts in the constructor, on attach when visible
 * and on setVisibility(VISIBLE), and it is cancelled on detach and on any other visibility. Each
 * start and cancel is skipped in the layout editor's edit mode.
 */
package com.teltezo.aircraft.common.views.image;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewLoadingImageBinding;

import unnamed.RoundedCornerLayout;

public final class LoadingImageView extends RoundedCornerLayout {
    public final ViewLoadingImageBinding binding;
    public final ObjectAnimator rotateAnimator;

    public LoadingImageView(Context context) {
        this(context, null);
    }

    public LoadingImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewLoadingImageBinding binding = ViewLoadingImageBinding.inflate(LayoutInflater.from(context), this);
        this.binding = binding;
        setBackgroundColor(context.getColor(R.color.color_33e6e8f2));
        // Animates the child icon's rotation property by name, not this layout, so the rounded
        // background stays still.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.binding.ivLoading, "rotation", new float[]{0.0f, 360.0f});
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(-1);
        // Mode 1 is RESTART; 360 and 0 degrees look the same, so each wrap is seamless.
        animator.setRepeatMode(1);
        this.rotateAnimator = animator;
        if (!isInEditMode()) {
            this.rotateAnimator.start();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attach checks visibility again because detach cancelled the animator; 0 is View.VISIBLE.
        if (getVisibility() == 0) {
            if (!isInEditMode()) {
                this.rotateAnimator.start();
            }
        } else if (!isInEditMode()) {
            this.rotateAnimator.cancel();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!isInEditMode()) {
            this.rotateAnimator.cancel();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // INVISIBLE and GONE both cancel the spin; only VISIBLE starts it.
        if (visibility == 0) {
            if (!isInEditMode()) {
                this.rotateAnimator.start();
            }
        } else if (!isInEditMode()) {
            this.rotateAnimator.cancel();
        }
    }
}
