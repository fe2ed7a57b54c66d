/*
 * Lazily supplies one of the three pieces a ViewModelProvider needs, chosen by kind. Every piece
 * is taken from the fragment's host activity, so view models built from them are scoped to the
 * activity and shared with its other fragments.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageFragment;

public final class PreviewFragmentViewModelSupplier implements Action2 {

    @Override
    public final Object invoke() {
        // Kind 0 yields the store, 1 the creation extras, and any other value the default factory.
        // requireActivity throws IllegalStateException if the fragment is not attached.
        switch (this.kind) {
            case 0:
                ViewModelStore store = (ViewModelStore) this.fragment.requireActivity().getViewModelStore();
                return store;
            case 1:
                CreationExtras options = (CreationExtras) this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return options;
            default:
                ViewModelProvider.Factory factory = (ViewModelProvider.Factory) this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                return factory;
        }
    }

    public final byte kind;
    public final PreviewPageFragment fragment;

    public PreviewFragmentViewModelSupplier(PreviewPageFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
