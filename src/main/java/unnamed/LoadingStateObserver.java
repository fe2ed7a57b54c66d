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
    /**
     * Kind 0 drives the activity's loading dialog. Any other kind toggles the inline loading
     * content view held in the activity's tipDialog.
     */
    public final byte kind;
    public final BaseActivity activity;

    public LoadingStateObserver(BaseActivity activity, byte b) {
        this.kind = b;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Hide, error and cancel events are handled the same way in both branches: the
                // indicator is removed.
                LoadingEvent loadingEvent = (LoadingEvent) obj;
                int defaultFlag = BaseActivity.defaultFlag;
                Unit unit = Unit.INSTANCE;
                BaseActivity activity = this.activity;
                if (loadingEvent instanceof ShowLoadingEvent) {
                    // When the dialog cannot be shown right now, showDeferred is used so the
                    // request is not dropped.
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
                    // Any other event type goes to throwUnsupported. Null is returned only if that
                    // call returns.
                    ThrowingDispatcher.throwUnsupported();
                    unit = null;
                }
                return unit;
            }
            default: {
                // tipDialog is read through getValue on each use and is not cached here.
                LazyValue tipDialog = activity.tipDialog;
                LoadingEvent loadingEvent = (LoadingEvent) obj;
                int defaultFlag = BaseActivity.defaultFlag;
                Unit unit = Unit.INSTANCE;
                if (loadingEvent instanceof ShowLoadingEvent) {
                    View root = ((ViewLoadingContentBinding) tipDialog.getValue()).getRoot();
                    // getClass() throws NullPointerException on a null root, so it acts as a null
                    // check.
                    root.getClass();
                    // 0 is View.VISIBLE. The animation starts only after the view is shown.
                    root.setVisibility(0);
                    ((ViewLoadingContentBinding) tipDialog.getValue()).lavLoading.play();
                } else if (loadingEvent instanceof HideLoadingEvent) {
                    View root1 = ((ViewLoadingContentBinding) tipDialog.getValue()).getRoot();
                    root1.getClass();
                    // 8 is View.GONE. The PAG animation is also stopped and freed, so the hidden
                    // view does not keep it running.
                    root1.setVisibility(8);
                    LoadingPagView lavLoading = ((ViewLoadingContentBinding) tipDialog.getValue()).lavLoading;
                    lavLoading.getClass();
                    ViewUtils2.stopAndFreePag(lavLoading);
                } else if (loadingEvent instanceof ErrorLoadingEvent) {
                    View root2 = ((ViewLoadingContentBinding) tipDialog.getValue()).getRoot();
                    root2.getClass();
                    root2.setVisibility(8);
                    LoadingPagView lavLoading2 = ((ViewLoadingContentBinding) tipDialog.getValue()).lavLoading;
                    lavLoading2.getClass();
                    ViewUtils2.stopAndFreePag(lavLoading2);
                } else if (loadingEvent instanceof CancelLoadingEvent) {
                    View root3 = ((ViewLoadingContentBinding) tipDialog.getValue()).getRoot();
                    root3.getClass();
                    root3.setVisibility(8);
                    LoadingPagView lavLoading3 = ((ViewLoadingContentBinding) tipDialog.getValue()).lavLoading;
                    lavLoading3.getClass();
                    ViewUtils2.stopAndFreePag(lavLoading3);
                } else {
                    ThrowingDispatcher.throwUnsupported();
                    unit = null;
                }
                return unit;
            }
        }
    }
}
