/*
 * Listens to one item's property animation for an ItemAnimationController. On cancel it resets the
 * translation axes the animation moved. On end it detaches itself, reports the holder finished,
 * removes it from the running list and lets the controller check whether all animations are done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AnimatorCleanupListener extends AnimatorListenerAdapter {
    public final ItemAnimationController animatorOwner;
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
    public final int translateXFlag;
    public final View itemView;
    public final int translateYFlag;
    public final ViewPropertyAnimator animator;

    public AnimatorCleanupListener(ItemAnimationController itemAnimationController, androidx.recyclerview.widget.RecyclerView.ViewHolder rVar, int i, View view, int i2, ViewPropertyAnimator viewPropertyAnimator) {
        super();
        this.animatorOwner = itemAnimationController;
        this.holder = rVar;
        this.translateXFlag = i;
        this.itemView = view;
        this.translateYFlag = i2;
        this.animator = viewPropertyAnimator;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        // A nonzero flag means that axis was animated; cancel snaps it back to 0 so the view keeps
        // no partial offset.
        if (this.translateXFlag != 0) {
            this.itemView.setTranslationX(0.0f);
        }
        if (this.translateYFlag != 0) {
            this.itemView.setTranslationY(0.0f);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // Cleared first so this listener is not called again for later animations run through the
        // same ViewPropertyAnimator.
        this.animator.setListener(null);
        ItemAnimationController itemAnimationController = this.animatorOwner;
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = this.holder;
        itemAnimationController.dispatchFinished(viewHolder);
        // Removed before dispatchFinishedWhenDone runs, so that call sees a running list without
        // this holder.
        itemAnimationController.runningAnimations.remove(viewHolder);
        itemAnimationController.dispatchFinishedWhenDone();
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        this.animatorOwner.getClass();
    }
}
