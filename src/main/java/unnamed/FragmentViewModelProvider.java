/*
 * Returns, by key, a piece of the host activity's view-model machinery for a fragment: 0 gives its
 * ViewModelStore, 1 its default CreationExtras, and any other key its default factory, so the view
 * models are scoped to the activity and shared by its fragments.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class FragmentViewModelProvider implements Action2 {
    public final byte key;
    public final Fragment fragment;

    public FragmentViewModelProvider(Fragment fragment, byte b) {
        this.key = b;
        this.fragment = fragment;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        switch (this.key) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is detached, so
                // invoke only while it is attached.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                return viewModelStore;
            case 1:
                CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
        }
    }
}
