/*
 * Plays a one-second burn: the given view fades to transparent while the embedded FireEffectView
 * steps through cached fire frames over a rectangle. startBurnAnimation stores the target and
 * builds a BurnFinishAction. That action runs at once when no frames are cached, or through the
 * frame animator's end listener. The animator is kept on the fire view so a new start or
 * onDetachedFromWindow can cancel it. Detaching also clears the Glide request on the thumbnail,
 * stops view property animations and resets the fire view to draw nothing.
 */
package com.teltezo.aircraft.common.views.image.burn;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.teltezo.aircraft.common.databinding.ViewBurnAnimationBinding;

import java.util.ArrayList;

import unnamed.AnimationEndListener;
import unnamed.BurnFinishAction;
import unnamed.BurnCallback;
import unnamed.FrameCache;
import unnamed.ViewAnimationUpdater;

public final class BurnAnimationView extends ConstraintLayout {
    public final ViewBurnAnimationBinding binding;
    public View burnTarget;

    public BurnAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = ViewBurnAnimationBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * The fire view gets the rectangle before the animator starts, because its onDraw draws
     * nothing while the rectangle is null.
     */
    public final void startBurnAnimation(View painView, Rect rect, BurnCallback onFinished) {
        this.binding.fireEffect.setTargetRect(rect);
        this.burnTarget = painView;
        // 同时开始两个动画
        painView.animate().alpha(0f)
                .setDuration(1000)
                .start();

        FireEffectView fire = binding.fireEffect;
        // Built before the frame check so one finish action serves both the no-frames shortcut and
        // the end of the frame animation.
        BurnFinishAction finishAction = new BurnFinishAction(this, painView, onFinished, (byte) 1);
        ArrayList frames = FrameCache.getFrames(fire.getContext());
        // 没有火焰帧时直接结束
        if (frames.isEmpty()) {
            finishAction.invoke();
            return;
        }
        // Any animator left from an earlier call is cancelled before the new one replaces it on
        // the fire view.
        ValueAnimator previous = fire.animator;
        if (previous != null) {
            previous.cancel();
        }
        // 逐帧播放火焰动画
        ValueAnimator frameAnimator = ValueAnimator.ofInt(0, frames.size() - 1);
        frameAnimator.setDuration(1000L);
        frameAnimator.addUpdateListener(new ViewAnimationUpdater(fire, (byte) 5));
        frameAnimator.addListener(new AnimationEndListener(fire, finishAction, (byte) 1));
        frameAnimator.start();
        // Kept on the fire view so a later call and onDetachedFromWindow can cancel it.
        fire.animator = frameAnimator;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Context context = this.getContext();
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        ViewBurnAnimationBinding binding = this.binding;
        // Glide is cleared only when the context is not an Activity or its Activity is neither
        // destroyed nor finishing, since Glide rejects requests for a destroyed Activity. Any
        // other failure is swallowed so the remaining cleanup still runs.
        if (activity == null || !activity.isDestroyed() && !activity.isFinishing()) {
            try {
                com.bumptech.glide.Glide
                        .with(this.getContext())
                        .clear(binding.burnThumb);
            } catch (Throwable ignored) {
            }
        }

        binding.burnThumb.animate().cancel();
        View target = this.burnTarget;
        if (target != null) {
            ViewPropertyAnimator targetAnimator = target.animate();
            if (targetAnimator != null) {
                targetAnimator.cancel();
            }
        }

        FireEffectView fire = binding.fireEffect;
        ValueAnimator fireAnimator = fire.animator;
        if (fireAnimator != null) {
            fireAnimator.cancel();
        }
        // A negative index lies outside the frame list, so after this invalidate FireEffectView's
        // onDraw draws no frame.
        fire.frameIndex = -1;
        fire.invalidate();
    }

    public BurnAnimationView(Context context) {
        this(context, null);
    }
}
