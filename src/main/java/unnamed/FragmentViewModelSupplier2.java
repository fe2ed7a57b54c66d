/*
 * Supplies ViewModel pieces taken from the host activity of a CompleteEmotionFragment, so anything
 * built from them lives in the activity's store, not the fragment's. Kind 0 gives the
 * ViewModelStore, 1 the default creation extras, and any other value the default provider factory.
 * This order differs from ActivityViewModelSupplier.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.teltezo.aircraft.ui.features.login.register_more.steps.CompleteEmotionFragment;

public final class FragmentViewModelSupplier2 implements Action2 {
    public final CompleteEmotionFragment fragment;
    public final byte kind;

    public FragmentViewModelSupplier2(CompleteEmotionFragment completeEmotionFragment,byte b) {
        fragment =completeEmotionFragment;

        this.kind = b;
    }



    @Override
    public final Object invoke() {
        byte b= kind;
        ViewModelProvider.Factory viewModelFactory;
        CreationExtras extras;
        ViewModelStore modelStore;
        switch (b){
            case 0:
                // requireActivity() throws IllegalStateException while the fragment is detached;
                // the getClass() calls only fail fast on null.
                modelStore=fragment.requireActivity().getViewModelStore();
                modelStore.getClass();
                return modelStore;
            case 1:
                extras= fragment.requireActivity().getDefaultViewModelCreationExtras();
                extras.getClass();
                return extras;
            default:
                viewModelFactory= fragment.requireActivity().getDefaultViewModelProviderFactory();
                viewModelFactory.getClass();

                return viewModelFactory;
        }
    }
}
