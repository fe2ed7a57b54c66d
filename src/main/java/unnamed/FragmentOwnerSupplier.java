package unnamed;

import com.teltezo.aircraft.common.base.BaseFragment;

/**
 * BaseFragment's lazies: kind 0 is the view model store owner (the fragment itself), kind 1 its
 * loading dialog, made on the fragment's activity.
 */
public final class FragmentOwnerSupplier implements Action2 {
    public final BaseFragment fragment;
    public final byte kind;

    public FragmentOwnerSupplier(BaseFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return this.fragment;
        }
        LoadingDialog loadingDialog = new LoadingDialog(this.fragment.requireActivity());
        // like the activities' loading dialog, back press and outside taps do not dismiss it
        loadingDialog.setCancelable(false);
        return loadingDialog;
    }
}
