package unnamed;

import android.animation.ValueAnimator;

import com.teltezo.aircraft.refresh.SmartRefreshLayout;

/**
 * Runnable that moves a refreshing layout's header to a target offset over duration milliseconds.
 */
public final class RefreshAnimTask implements Runnable {
    public final SmartRefreshLayout layout;
    public final int duration;
    public final float targetSize;
    public final boolean notifyOnEnd;

    public RefreshAnimTask(SmartRefreshLayout layout, int duration, float targetSize, boolean notifyOnEnd) {
        this.layout = layout;
        this.duration = duration;
        this.targetSize = targetSize;
        this.notifyOnEnd = notifyOnEnd;
    }

    @Override
    public final void run() {
        SmartRefreshLayout layout = this.layout;
        SmartRefreshLayout layoutVal = layout;
        RefreshLayoutDefaults ignored = SmartRefreshLayout.DEFAULTS;
        // Does nothing unless the layout is still Refreshing when this runs.
        if (layoutVal.state != RefreshState.Refreshing) {
            return;
        }
        // Any running rebound is cancelled and cleared so only one animator drives currentOffset.
        ValueAnimator animator = layoutVal.reboundAnimator;
        if (animator != null) {
            animator.setDuration(0L);
            layoutVal.reboundAnimator.cancel();
            layoutVal.reboundAnimator = null;
        }
        layoutVal.lastTouchX = layoutVal.getMeasuredWidth() / 2.0f;
        layoutVal.kernel.setState(RefreshState.PullDownToRefresh);
        // A headerHeight of 0 falls back to defaultHeaderHeight.
        float headerHeight = layoutVal.headerHeight == 0 ? layoutVal.defaultHeaderHeight : (float) layoutVal.headerHeight;
        float size = targetSize;
        // Values below 10 are a ratio of the header height
        if (size < 10.0f) {
            // For example, 1.5 with a 100-pixel header gives 150; values of 10 or more are pixels.
            size *= headerHeight;
        }
        // The end value is truncated to int.
        layoutVal.reboundAnimator = ValueAnimator.ofInt(layoutVal.currentOffset, (int) size);
        layoutVal.reboundAnimator.setDuration(duration);
        layoutVal.reboundAnimator.setInterpolator(new SpringScrollInterpolator());
        layoutVal.reboundAnimator.addUpdateListener(new RefreshUpdateListener(layout, (byte) 1));
        layoutVal.reboundAnimator.addListener(new RefreshAnimatorListener(layout, notifyOnEnd, (byte) 2));
        layoutVal.reboundAnimator.start();
    }
}
