/*
 * Supplies, on demand, the three pieces needed to get an activity-scoped ViewModel for a
 * JourneyFragment. Kind 0 returns the host activity's ViewModelStore, kind 1 its default
 * CreationExtras, and any other kind its default ViewModelProvider.Factory. Each value is looked
 * up at call time through requireActivity, which throws IllegalStateException if the fragment is
 * not attached.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.Fragment;

import com.teltezo.aircraft.ui.home_tab.journey.JourneyFragment;

public final class JourneyViewModelSupplier implements Action2 {

    public final byte kind;
    public final JourneyFragment fragment;

    public JourneyViewModelSupplier(JourneyFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Fragment fragmentForStore = this.fragment;
                ViewModelStore store = fragmentForStore.requireActivity().getViewModelStore();
                // getClass() only forces a NullPointerException on a null result; the value itself
                // is returned unchanged.
                store.getClass();
                return store;
            case 1:
                Fragment fragmentForExtras = this.fragment;
                CreationExtras extras = fragmentForExtras.requireActivity().getDefaultViewModelCreationExtras();
                extras.getClass();
                return extras;
            default:
                Fragment fragmentForFactory = this.fragment;
                ViewModelProvider.Factory factory = fragmentForFactory.requireActivity().getDefaultViewModelProviderFactory();
                factory.getClass();
                return factory;
        }
    }
}
