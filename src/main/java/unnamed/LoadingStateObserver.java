/*
 * Turns loading events into UI changes for a BaseActivity in one of two ways chosen by kind. Kind
 * 0 drives the activity's loading dialog: a show event shows it, or defers showing when the
 * activity cannot show it yet, and hide, error and cancel all dismiss it. Any other kind toggles
 * an inline loading view from the lazily built tipDialog binding and starts or stops its PAG
 * animation. An unknown event type goes to ThrowingDispatcher.throwUnsupported; if that call
 * returns, null is returned instead of Unit.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;

import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.databinding.ViewLoadingContentBinding;
import com.teltezo.aircraft.common.views.pag.LoadingPagView;

/**
 * Loading 状态观察者
 */
public final class LoadingStateObserver implements Callback6 {
    public final byte kind;
    public final BaseActivity activity;

    public LoadingStateObserver(BaseActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object event) {
        switch (this.kind) {
            case 0: {
                LoadingEvent loadingEvent = (LoadingEvent) event;
                int defaultFlag = BaseActivity.defaultFlag;
                Unit unit = Unit.INSTANCE;
                BaseActivity activity = this.activity;
                if (loadingEvent instanceof ShowLoadingEvent) {
                    // Whether to show now or defer is decided by the activity, and the dialog's
                    // showDeferred handles the case where it cannot be shown yet.
                    boolean showable = activity.canShowLoadingDialog();
                    LoadingDialog loadingDialog = activity.getLoadingDialog();
                    if (showable) {
                        loadingDialog.show();
                    } else {
                        loadingDialog.showDeferred();
                    }
                } else if (loadingEvent instanceof HideLoadingEvent) {
                    activity.getLoadingDialog().dismiss();
                } else if (loadingEvent instanceof ErrorLoadingEvent) {
                    activity.getLoadingDialog().dismiss();
                } else if (loadingEvent instanceof CancelLoadingEvent) {
                    activity.getLoadingDialog().dismiss();
                } else {
                    ThrowingDispatcher.throwUnsupported();
                    unit = null;
                }
                return unit;
            }
            default: {
                // Reading tipDialog's value builds the binding on first use, so each branch below
                // reuses the same binding.
                LazyValue tipDialog = activity.tipDialog;
                LoadingEvent loadingEvent = (LoadingEvent) event;
                int defaultFlag = BaseActivity.defaultFlag;
                Unit unit = Unit.INSTANCE;
                if (loadingEvent instanceof ShowLoadingEvent) {
                    View root = ((ViewLoadingContentBinding) tipDialog.getValue()).getRoot();
                    root.getClass();
                    // The animation starts only after the view is shown.
                    root.setVisibility(View.VISIBLE);
                    ((ViewLoadingContentBinding) tipDialog.getValue()).lavLoading.play();
                } else if (loadingEvent instanceof HideLoadingEvent) {
                    View root = ((ViewLoadingContentBinding) tipDialog.getValue()).getRoot();
                    root.getClass();
                    // The PAG animation is also stopped and freed, so the hidden view does not keep
                    // it running.
                    root.setVisibility(View.GONE);
                    LoadingPagView lavLoading = ((ViewLoadingContentBinding) tipDialog.getValue()).lavLoading;
                    lavLoading.getClass();
                    ViewUtils2.stopAndFreePag(lavLoading);
                } else if (loadingEvent instanceof ErrorLoadingEvent) {
                    View root = ((ViewLoadingContentBinding) tipDialog.getValue()).getRoot();
                    root.getClass();
                    root.setVisibility(View.GONE);
                    LoadingPagView lavLoading = ((ViewLoadingContentBinding) tipDialog.getValue()).lavLoading;
                    lavLoading.getClass();
                    ViewUtils2.stopAndFreePag(lavLoading);
                } else if (loadingEvent instanceof CancelLoadingEvent) {
                    View root = ((ViewLoadingContentBinding) tipDialog.getValue()).getRoot();
                    root.getClass();
                    root.setVisibility(View.GONE);
                    LoadingPagView lavLoading = ((ViewLoadingContentBinding) tipDialog.getValue()).lavLoading;
                    lavLoading.getClass();
                    ViewUtils2.stopAndFreePag(lavLoading);
                } else {
                    ThrowingDispatcher.throwUnsupported();
                    unit = null;
                }
                return unit;
            }
        }
    }
}
