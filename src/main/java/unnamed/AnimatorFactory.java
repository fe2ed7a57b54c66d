package unnamed;

import android.animation.Animator;
import android.view.View;

/**
 * Builds an Animator for a given view on demand.
 */
public interface AnimatorFactory {

  /**
   * Creates an {@link Animator}.
   *
   * @param view the view used to build the animator.
   * @return the {@link Animator}.
   */
  Animator createAnimator(final View view);
}
