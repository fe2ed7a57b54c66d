package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.base.BaseFragment;
import com.teltezo.aircraft.common.databinding.ViewFragmentBinding;
import com.teltezo.aircraft.common.views.pag.LoadingPagView;

import kotlin.Unit;

/**
 * BaseFragment's loading-state observer: kind 0 shows or dismisses the loading dialog (state),
 * kind 1 the loading view inside the fragment's own container (emptyState).
 */
public final class FragmentStateObserver implements Callback6 {
    public final BaseFragment fragment;
    public final byte kind;

    public FragmentStateObserver(BaseFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        // Hide, error and cancel all remove the indicator.
        boolean show = event instanceof ShowLoadingEvent;
        if (this.kind == 0) {
            LoadingDialog loadingDialog = (LoadingDialog) this.fragment.loadingDialog.getValue();
            if (show) {
                loadingDialog.show();
            } else {
                loadingDialog.dismiss();
            }
        } else if (this.fragment.getView() != null) {
            LoadingPagView loadingView = ViewFragmentBinding.bind(this.fragment.getView()).tvContentLoading;
            if (show) {
                loadingView.setVisibility(View.VISIBLE);
                loadingView.play();
            } else {
                loadingView.setVisibility(View.GONE);
                ViewUtils2.stopAndFreePag(loadingView);
            }
        }
        return Unit.INSTANCE;
    }
}
