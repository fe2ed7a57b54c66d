/*
 * Each invoke() supplies one part of the hosting activity's view model setup to a fragment: kind 0
 * gives the view model store, kind 1 the default creation extras, and any other kind the default
 * factory. Because all three come from the activity, view models built from them are scoped to the
 * activity rather than to the fragment.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.teltezo.aircraft.ui.features.login.register_more.steps.CompleteInterestFragment;

public final class FragmentViewModelSupplier implements Action2 {
    // Selects which activity-scoped view model object invoke() returns.
    public final byte kind;
    public final CompleteInterestFragment fragment;

    public FragmentViewModelSupplier(CompleteInterestFragment completeInterestFragment, byte b) {
        this.kind = b;
        this.fragment = completeInterestFragment;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        int i = this.kind;
        androidx.fragment.app.Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                // requireActivity() throws IllegalStateException when the fragment is not
                // attached, so invoke() may be called only while the fragment is attached to an
                // activity.
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                return viewModelStore;
            case 1:
                CreationExtras defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
        }
    }
}
