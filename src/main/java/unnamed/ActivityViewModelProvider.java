/*
 * Supplies one of three activity-level ViewModel pieces for a CompleteHeightFragment, chosen by
 * the kind byte fixed at construction, so a single class can act as store, extras or factory
 * supplier.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.teltezo.aircraft.ui.features.login.register_more.steps.CompleteHeightFragment;

public final class ActivityViewModelProvider implements Action2
{
    public final byte kind;
    public final CompleteHeightFragment fragment;

    public ActivityViewModelProvider(CompleteHeightFragment completeHeightFragment, byte b) {
        this.kind = b;
        this.fragment = completeHeightFragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached; kind 0
        // gives the store, 1 gives the creation extras, and any other value gives the factory.
        byte b = this.kind;
        Fragment host = this.fragment;
        switch (b) {
            case 0:
                return host.requireActivity().getViewModelStore();
            case 1:
                return host.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return host.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
