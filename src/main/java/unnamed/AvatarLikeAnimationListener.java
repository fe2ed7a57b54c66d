/*
 * Handles the end of the like animations on the avatar screen, with mode choosing which animation
 * finished. Mode 0 hides the large like animation. Mode 1 and any other value hide the small
 * animation and show the like icon again, with the unlike drawable for 1 and the like drawable
 * otherwise. Every branch clears the activity's needsRefresh flag and then calls
 * onLikeAnimationEnd on it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.databinding.ActivityAvatarBinding;
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity;

public final class AvatarLikeAnimationListener extends AnimatorListenerAdapter {
   /**
    * Chooses the branch in onAnimationEnd. Only 0 and 1 have their own branches, so every other
    * value behaves like the like case.
    */
   public final byte mode;
   public final AvatarActivity activity;

   public AvatarLikeAnimationListener(AvatarActivity activity, byte mode) {
      super();
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      AvatarActivity activity = this.activity;
      switch(this.mode) {
      case 0: {
         // needsRefresh is cleared first. Listeners are then removed before cancelAnimation, so a
         // callback raised by the cancel cannot re-enter this method.
         activity.needsRefresh = false;
         ((ActivityAvatarBinding)activity.getBinding()).ivLikeLargeAnimation.removeAllAnimatorListeners();
         ((ActivityAvatarBinding)activity.getBinding()).ivLikeLargeAnimation.cancelAnimation();
         View largeAnimation = ((ActivityAvatarBinding)activity.getBinding()).ivLikeLargeAnimation;
         largeAnimation.setVisibility(View.INVISIBLE);
         activity.onLikeAnimationEnd();
         return;
      }
      case 1: {
         activity.needsRefresh = false;
         ((ActivityAvatarBinding)activity.getBinding()).ivLikeAnimation.removeAllAnimatorListeners();
         View likeIcon = ((ActivityAvatarBinding)activity.getBinding()).ivLike;
         // The static icon is made visible before the animation view is hidden, so the spot is
         // never left empty.
         likeIcon.setVisibility(View.VISIBLE);
         ((ActivityAvatarBinding)activity.getBinding()).ivLike.setImageResource(R.drawable.ic_pic_unlike);
         ((ActivityAvatarBinding)activity.getBinding()).ivLikeAnimation.cancelAnimation();
         View likeAnimation = ((ActivityAvatarBinding)activity.getBinding()).ivLikeAnimation;
         likeAnimation.setVisibility(View.INVISIBLE);
         activity.onLikeAnimationEnd();
         return;
      }
      default: {
         activity.needsRefresh = false;
         ((ActivityAvatarBinding)activity.getBinding()).ivLikeAnimation.removeAllAnimatorListeners();
         View likeIcon = ((ActivityAvatarBinding)activity.getBinding()).ivLike;
         likeIcon.setVisibility(View.VISIBLE);
         ((ActivityAvatarBinding)activity.getBinding()).ivLike.setImageResource(R.drawable.ic_pic_like);
         ((ActivityAvatarBinding)activity.getBinding()).ivLikeAnimation.cancelAnimation();
         View likeAnimation = ((ActivityAvatarBinding)activity.getBinding()).ivLikeAnimation;
         likeAnimation.setVisibility(View.INVISIBLE);
         activity.onLikeAnimationEnd();
         return;
      }
      }
   }
}
