/*
 * Groups ViewAnimationItem animations so they start and cancel together. start gives each item the
 * shared duration and update listener, sets the interpolator on its view's animator, starts that
 * animator, then sets running. cancel cancels every item and clears running. The running flag
 * makes a repeated start or cancel do nothing until the other one is called.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class ViewAnimationGroup {

    public boolean running;
    public final ArrayList items;
    public long duration;
    public Interpolator interpolator;
    public AnimationUpdater updater;
    public final qu5 updateListener;

    public ViewAnimationGroup() {
        // -1 means no shared duration; start applies only values of zero or more.
        this.duration = -1;
        // One listener, built around this group, is shared by all items and attached only when
        // updater is non-null.
        this.updateListener = new qu5(this);
        this.items = new ArrayList();
    }

    public final void cancel() {
        ArrayList list;
        if (!this.running) {
            return;
        }

        list = this.items;
        for (Object element : list) {
            ((ViewAnimationItem) element).cancel();
        }

        this.running = false;
    }

    public final void start() {
        if (this.running) {
            return;
        }

        ArrayList list = this.items;
        for (Object element : list) {
            ViewAnimationItem animationItem = (ViewAnimationItem) element;
            if (duration >= 0L) {
                animationItem.setDuration(duration);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                // Items hold their views through viewRef; a view that is gone is skipped for both
                // the interpolator and the start.
                View view = (View) animationItem.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            if (updater != null) {
                animationItem.setUpdateListener(updateListener);
            }
            View view2 = (View) animationItem.viewRef.get();
            if (view2 != null) {
                // Starts the view's ViewPropertyAnimator, including the interpolator set on it
                // above.
                view2.animate().start();
            }
        }
        // running becomes true even if no item's view was still available.
        this.running = true;
    }
}
