/*
 * Observer that, once a non-null lifecycle owner arrives, places a DialogFragment's own view
 * inside its dialog as the content view. The view must still be detached from any parent; a view
 * that already has a parent goes to MultiTypeHandler.throwIllegalState instead.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class DialogContentObserver implements ChangeObserver {
    public final DialogFragment fragment;

    public DialogContentObserver(DialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Acts only on a non-null owner and only when this fragment shows a dialog.
        if (((LifecycleOwner) obj) != null) {
            if (this.fragment.getShowsDialog()) {
                // requireView throws IllegalStateException when the fragment has no view yet, so
                // this path needs the view to exist already.
                View dialog = this.fragment.requireView();
                if (dialog.getParent() == null) {
                    // Without a dialog nothing is set; log level 3 is
                    // Log.DEBUG.
                    if (this.fragment.getDialog() != null) {
                        if (FragmentManager.isLoggingEnabled(3)) {
                            Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + this.fragment.getDialog());
                        }
                        this.fragment.getDialog().setContentView(dialog);
                        return;
                    }
                    return;
                }
                // Reached when the view already sits in a parent, such as a container view.
                MultiTypeHandler.throwIllegalState("DialogFragment can not be attached to a container view");
            }
        }
    }
}
