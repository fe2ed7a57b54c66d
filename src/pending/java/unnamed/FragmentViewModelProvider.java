package unnamed;

import androidx.lifecycle.ViewModelStore;
import com.teltezo.aircraft.ui.features.login.register_more.steps.CompleteLifeFragment;

/**
 * Hands the host activity's view-model store, creation extras or factory to a fragment view-model
 * delegate. Using the activity's store lets the view model outlive this fragment.
 */
public final class FragmentViewModelProvider implements Action2 {
    public final byte key;
    public final CompleteLifeFragment fragment;

    public FragmentViewModelProvider(CompleteLifeFragment completeLifeFragment, byte b) {
        this.key = b;
        this.fragment = completeLifeFragment;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        // Key 0 gives the store, key 1 the creation extras, and any other key the factory.
        // requireActivity throws once the fragment is detached.
        switch (this.key) {
            case 0:
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                return viewModelStore;
            case 1:
                BaseOptions defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            default:
                ModelFactory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
        }
    }
}
