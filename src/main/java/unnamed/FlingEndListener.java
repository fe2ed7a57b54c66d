package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.teltezo.aircraft.ui.features.crop.video.CropVideoTimeline;

/**
 * The end of a CropVideoTimeline frame-strip fling (kind 4): the animator is forgotten and the
 * cursor goes back to the start of the selection, playing, as when no fling runs.
 */
public final class FlingEndListener extends AnimatorListenerAdapter {
    public final CropVideoTimeline timeline;
    public final byte kind;

    public FlingEndListener(CropVideoTimeline timeline, byte kind) {
        this.timeline = timeline;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.timeline.flingAnimator == animation) {
            this.timeline.flingAnimator = null;
        }
        this.timeline.resetCursorToStart(true, true);
    }
}
