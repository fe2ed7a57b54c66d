/*
 * Copies each new animator duration scale into the durationScale field of the host's
 * unexpandedView, which must be an Animator2.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final AnimationTarget host;

    public AnimatorScaleListener(AnimationTarget host2) {
        this.host = host2;
    }

    @Override
    public final void onChanged(float newScale) {
        ((Animator2) this.host.unexpandedView).durationScale = newScale;
    }
}
