package com.teltezo.aircraft.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * The first commit's name of the served refresh kernel's SmartRefreshLayout (the layouts and the
 * app's other callers use the served class, which starts its own fling, bounce and auto-refresh
 * runnables). FlingRunnable, SpringBackRunnable and RefreshAnimTask copy those steps and name the
 * layout so: this subclass opens to them the kernel's protected state they read and write.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSpinner() {
        return mSpinner;
    }

    public RefreshKernel getKernel() {
        return mKernel;
    }

    public Handler getRefreshHandler() {
        return mHandler;
    }

    public Runnable getAnimationRunnable() {
        return animationRunnable;
    }

    public void setAnimationRunnable(Runnable runnable) {
        animationRunnable = runnable;
    }

    public RefreshState getViceState() {
        return mViceState;
    }

    public boolean isFooterLocked() {
        return mFooterLocked;
    }

    public void setFooterLocked(boolean locked) {
        mFooterLocked = locked;
    }

    public Interpolator getReboundInterpolator() {
        return mReboundInterpolator;
    }

    public ValueAnimator getReboundAnimator() {
        return reboundAnimator;
    }

    public void setReboundAnimator(ValueAnimator animator) {
        reboundAnimator = animator;
    }

    public void setLastTouchX(float x) {
        mLastTouchX = x;
    }

    public int getHeaderHeight() {
        return mHeaderHeight;
    }

    public float getHeaderTriggerRate() {
        return mHeaderTriggerRate;
    }

    @Override
    public void moveSpinnerInfinitely(float spinner) {
        super.moveSpinnerInfinitely(spinner);
    }

    @Override
    public ValueAnimator animSpinner(int endSpinner, int startDelay, Interpolator interpolator, int duration) {
        return super.animSpinner(endSpinner, startDelay, interpolator, duration);
    }
}
