/*
 * Abstract base for container transitions: subclasses supply the prepare and commit steps. The
 * default start and end methods only null-check the container.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class FragmentTransitionHelper {
    public abstract void onPrepare(ViewGroup container);
    public abstract void onCommit(ViewGroup container);

    public boolean hasEnter;
    public boolean hasExit;

    public boolean isFragment() {
        return this instanceof androidx.fragment.app.e;
    }

    public void onStartTransition(BackEventCompat event, ViewGroup container) {
        container.getClass();
    }

    public void onEndTransition(ViewGroup container) {
        container.getClass();
    }
}
