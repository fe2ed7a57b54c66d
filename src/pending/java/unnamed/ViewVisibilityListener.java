/*
 * Transition callback that, when the transition ends, sets one view to GONE and each listed view
 * to VISIBLE. Pause, resume and cancel do nothing.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

// Hides one view and shows the others once the transition ends.
public final class ViewVisibilityListener
implements TransitionCallbacks {
    public final View hiddenView;
    public final ArrayList shownViews;

    public ViewVisibilityListener(View hiddenView, ArrayList shownViews) {
        this.hiddenView = hiddenView;
        this.shownViews = shownViews;
    }

    @Override
    public final void onStarted(TransitionHost host) {
        // Removing before adding keeps a single registration even if this listener was already
        // attached.
        host.removeListener(this);
        host.addListener(this);
    }

    @Override
    public void onPaused() {
    }

    @Override
    public final void onEnded(TransitionHost host) {
        // Unregisters first so that later transitions on the host do not run this again.
        host.removeListener(this);
        // 8 is View.GONE; the 0 in the loop below is View.VISIBLE.
        hiddenView.setVisibility(8);
        int n = this.shownViews.size();
        for (int i = 0; i < n; ++i) {
            ((View)this.shownViews.get(i)).setVisibility(0);
        }
    }

    @Override
    public void onResumed() {
    }

    @Override
    public void onCanceled(TransitionHost transitionHost) {
    }
}
