/*
 * Runs one Fragment lifecycle callback with the stored Bundle, chosen by the byte selector fixed
 * at construction, so that the callback can be queued as a Runnable and executed later.
 */
package unnamed;

import android.os.Bundle;

public final class FragmentStateRunnable implements Runnable {
    public final byte selector;
    public final androidx.fragment.app.Fragment fragment;
    public final Bundle extras;

    public FragmentStateRunnable(androidx.fragment.app.Fragment fragment, Bundle extras, byte selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.extras = extras;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte selector = this.selector;
        Bundle extras = this.extras;
        androidx.fragment.app.Fragment fragment = this.fragment;
        // Selector 0 restores view state, 1 saves instance state and 2 creates; any other value,
        // negative ones included, calls onActivityCreated.
        switch(selector) {
            case 0:
                fragment.onViewStateRestored(extras);
                return;
            case 1:
                fragment.onSaveInstanceState(extras);
                return;
            case 2:
                fragment.onCreate(extras);
                return;
            default:
                fragment.onActivityCreated(extras);
                return;
        }
    }

}
