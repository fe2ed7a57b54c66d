package com.teltezo.aircraft.common.views.web;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.teltezo.aircraft.common.R;

import unnamed.ViewAnimationUpdater;

/**
 * Thin loading bar over a web page. setWebProgress slides the bar to the page's progress; at 100
 * the bar is hidden until the next load starts.
 */
public final class UiWebProgressBar extends View {
    private static final long ANIMATION_DURATION = 200L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Drawn progress, 0 to 100; ViewAnimationUpdater writes it on each frame.
    public float currentProgress;
    private ValueAnimator animator;

    public UiWebProgressBar(Context context) {
        this(context, null);
    }

    public UiWebProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(context.getColor(R.color.md_theme_primary));
    }

    public final void setWebProgress(int progress) {
        if (animator != null) {
            animator.cancel();
        }
        // A progress lower than the drawn one means a new page started loading.
        if (progress < currentProgress) {
            currentProgress = 0f;
        }
        setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
        animator = ValueAnimator.ofFloat(currentProgress, progress);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ViewAnimationUpdater(this, (byte) 11));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0f, 0f, getWidth() * currentProgress / 100f, getHeight(), paint);
    }
}
