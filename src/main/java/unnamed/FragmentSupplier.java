package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The producers of a view model shared with the fragment's activity (CompleteIconFragment): 0 the
 * activity's store, 1 its creation extras, 2 its factory.
 */
public final class FragmentSupplier implements Action2 {
    public final Fragment fragment;
    public final byte kind;

    public FragmentSupplier(Fragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
