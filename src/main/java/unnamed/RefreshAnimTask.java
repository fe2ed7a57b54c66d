package unnamed;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.constant.RefreshState;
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
        // Does nothing unless the layout's vice state (auto-refresh sets it first) is still Refreshing
        // when this runs.
        if (layoutVal.getViceState() != RefreshState.Refreshing) {
            return;
        }
        // Any running rebound is cancelled and cleared so only one animator drives the spinner.
        ValueAnimator animator = layoutVal.getReboundAnimator();
        if (animator != null) {
            animator.setDuration(0L);
            layoutVal.getReboundAnimator().cancel();
            layoutVal.setReboundAnimator(null);
        }
        layoutVal.setLastTouchX(layoutVal.getMeasuredWidth() / 2.0f);
        layoutVal.getKernel().setState(RefreshState.PullDownToRefresh);
        // A header height of 0 falls back to the header trigger rate.
        float headerHeight = layoutVal.getHeaderHeight() == 0 ? layoutVal.getHeaderTriggerRate() : (float) layoutVal.getHeaderHeight();
        float size = targetSize;
        // Values below 10 are a ratio of the header height
        if (size < 10.0f) {
            // For example, 1.5 with a 100-pixel header gives 150; values of 10 or more are pixels.
            size *= headerHeight;
        }
        // The end value is truncated to int.
        layoutVal.setReboundAnimator(ValueAnimator.ofInt(layoutVal.getSpinner(), (int) size));
        layoutVal.getReboundAnimator().setDuration(duration);
        layoutVal.getReboundAnimator().setInterpolator(new SpringScrollInterpolator());
        layoutVal.getReboundAnimator().addUpdateListener(new RefreshUpdateListener(layout, (byte) 1));
        layoutVal.getReboundAnimator().addListener(new RefreshAnimatorListener(layout, notifyOnEnd, (byte) 2));
        layoutVal.getReboundAnimator().start();
    }
}
