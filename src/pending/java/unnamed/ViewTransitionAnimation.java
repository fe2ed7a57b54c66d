/*
 * Wraps one animation and ends the view transition of target in container once a posted run finds
 * the animation finished or no frame drawn since its previous check. Each getTransformation call
 * sets awaitingRun, and run reposts itself while that flag was set, so the view is released only
 * after drawing stops or the animation ends; getTransformation then keeps answering true until
 * detached is set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewTransitionAnimation extends AnimationSet implements Runnable {
    public boolean awaitingRun = true;
    public final ViewGroup container;
    public boolean detached;
    public boolean finished;
    public final View target;

    @Override
    public final boolean getTransformation(long time, Transformation outTransformation) {
        // Marks that a frame was drawn, so the next run reposts instead of ending the transition.
        this.awaitingRun = true;
        if (this.finished) {
            // After finishing, keeps reporting true until run has ended the transition, then
            // false.
            return !this.detached;
        }
        if (!super.getTransformation(time, outTransformation)) {
            this.finished = true;
            ox3.a(this.container, this);
            return true;
        }
        return true;
    }

    @Override
    public final void run() {
        ViewGroup viewGroup = this.container;
        if (!this.finished && this.awaitingRun) {
            this.awaitingRun = false;
            viewGroup.post(this);
            return;
        }
        viewGroup.endViewTransition(this.target);
        this.detached = true;
    }

    public ViewTransitionAnimation(Animation animation, ViewGroup container, View view) {

        // Passing false lets the added animation keep its own interpolator.
        super(false);
        this.container = container;
        this.target = view;
        addAnimation(animation);
        // Schedules the first check.
        container.post(this);
    }

    @Override
    public final boolean getTransformation(long time, Transformation outTransformation, float f) {
        this.awaitingRun = true;
        if (this.finished) {
            return !this.detached;
        }
        if (!super.getTransformation(time, outTransformation, f)) {
            this.finished = true;
            ox3.a(this.container, this);
            return true;
        }
        return true;
    }
}
