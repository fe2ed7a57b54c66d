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
        // Acts only on a non-null owner and only when DialogFragment.L holds for this fragment.
        if (((LifecycleOwner) obj) != null) {
            if (DialogFragment.L(this.fragment)) {
                View dialog = this.fragment.requireView();
                // A view that already has a parent is rejected, since it would belong to a
                // container view.
                if (dialog.getParent() == null) {
                    // Without a value from DialogFragment.J nothing is set; log level 3 is
                    // Log.DEBUG.
                    if (DialogFragment.J(this.fragment) != null) {
                        if (FragmentManager.isLoggingEnabled(3)) {
                            Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + DialogFragment.J(this.fragment));
                        }
                        DialogFragment.J(this.fragment).setContentView(dialog);
                        return;
                    }
                    return;
                }
                MultiTypeHandler.throwIllegalState("DialogFragment can not be attached to a container view");
            }
        }
    }
}
