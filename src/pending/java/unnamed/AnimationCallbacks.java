/*
 * Listener attached to an IndeterminateAnimator's animators. Its mode picks the one event it
 * handles, and every other event only reaches the adapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

// Animator listener whose behaviour depends on the mode it was created with.
public final class AnimationCallbacks extends AnimatorListenerAdapter {

	public final IndeterminateAnimator owner;
	public final byte mode;

	public AnimationCallbacks(IndeterminateAnimator owner, byte mode) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		switch (mode) {
			case 1: {
				super.onAnimationEnd(animator);
				IndeterminateAnimator owner = this.owner;
				// Mode 1 resets the owner's animation before the callback runs, so the callback
				// receives the owner's drawable in its reset state.
				owner.resetAnimation();
				AnimationCallback listener = owner.animationCallback;
				if (listener != null) {
					listener.onAnimationEnd((IndicatorDrawable) owner.drawable);
				}
				return;
			}
		}
		super.onAnimationEnd(animator);
	}

	@Override
	public void onAnimationRepeat(Animator animator) {
		switch (mode) {
			case 0: {
				super.onAnimationRepeat(animator);
				IndeterminateAnimator owner = this.owner;
				// Mode 0 advances the colour offset by the number of timings, wrapped to the
				// colour count. With 3 colours and 4 timings it goes 0, 1, 2, 0.
				owner.colorIndexOffset = (owner.colorIndexOffset + IndeterminateAnimator.TIMINGS.length) % owner.spec.indicatorColors.length;
				return;
			}
		}
		super.onAnimationRepeat(animator);
	}
}
