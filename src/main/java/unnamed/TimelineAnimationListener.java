/*
 * Drives the timeline's viewport start from a ValueAnimator. On each frame the animated fraction
 * is mapped linearly between the two stored positions and rounded to whole milliseconds. The
 * timeline is then asked to refresh its selection, reset its cursor and redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.teltezo.aircraft.ui.features.crop.video.CropVideoTimeline;

public final class TimelineAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final long startPosition;
    public final long endPosition;
    public final CropVideoTimeline timeline;

    public TimelineAnimationListener(CropVideoTimeline timeline, long startPosition, long endPosition) {
        this.timeline = timeline;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        float fraction = (Float)animatedValue;

        long start = this.startPosition;
        // Linear interpolation: with start 1000, end 3000 and fraction 0.25 the value is 2000 *
        // 0.25 + 1000 = 1500, computed in float.
        fraction = (float)(this.endPosition - start) * fraction + (float)start;
        this.timeline.viewportStartMs = CommonUtils2.roundFloatToLong(fraction);
        // These refreshes run after the new viewport start is stored, so they see it.
        timeline.updateSelectionRange();
        timeline.resetCursorToStart(true, true);
        timeline.requestFrameUpdate(false);

    }
}
