package unnamed;

import android.app.Activity;

import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.i18n.R;

import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;

/**
 * Reports a failure by toasting a network message on unknown host, logging it, passing it to the
 * error handler, and posting it to the live data.
 */
public final class NetworkErrorHandler extends AbstractContextElement implements ThrowableHandler {
    public final byte type;
    public final MutableLiveDataCompat liveData;
    public final ViewModelErrorHandler errorHandler;

    /**
     * Every byte value, including those without a case, stores the same handler and live data. The
     * byte only decides which branch runs.
     */
    public NetworkErrorHandler(ViewModelErrorHandler errorHandler, MutableLiveDataCompat liveData, byte b) {
        super(ErrorHandlerKey.INSTANCE);
        this.type = b;
        switch (b) {
            case 1:
                this.errorHandler = errorHandler;
                this.liveData = liveData;
                break;
            case 2:
                this.errorHandler = errorHandler;
                this.liveData = liveData;
                break;
            case 3:
                this.errorHandler = errorHandler;
                this.liveData = liveData;
                break;
            default:
                this.errorHandler = errorHandler;
                this.liveData = liveData;
                break;
        }
    }

    @Override
    public final void handleException(Throwable th) {
        // All branches, including default for unlisted types, run the same sequence of steps.
        switch (this.type) {
            case 0:
                // The toast appears only when the host is unknown and the current activity is a
                // BaseActivity. Otherwise no toast is shown, and the later steps still run.
                if (th instanceof UnknownHostException) {
                    Activity activityF = ActivityTracker.getCurrentActivity();
                    if (activityF instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activityF, StringResources.getString(R.string.net_work_error));
                    }
                }
                th.printStackTrace();
                // Cancellation skips the error handler but is still logged and still posted to the
                // live data below.
                if (!(th instanceof CancellationException)) {
                    this.errorHandler.invoke(th);
                }
                MutableLiveDataCompat mutableLiveDataCompat = this.liveData;
                // The live data is optional. When it is null, the error is only logged and handed
                // to the handler.
                if (mutableLiveDataCompat != null) {
                    ContinuationUtils.postError(th, mutableLiveDataCompat);
                    break;
                }
                break;
            case 1:
                if (th instanceof UnknownHostException) {
                    Activity activityF2 = ActivityTracker.getCurrentActivity();
                    if (activityF2 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activityF2, StringResources.getString(R.string.net_work_error));
                    }
                }
                th.printStackTrace();
                if (!(th instanceof CancellationException)) {
                    this.errorHandler.invoke(th);
                }
                MutableLiveDataCompat mutableLiveDataCompat2 = this.liveData;
                if (mutableLiveDataCompat2 != null) {
                    ContinuationUtils.postError(th, mutableLiveDataCompat2);
                    break;
                }
                break;
            case 2:
                if (th instanceof UnknownHostException) {
                    Activity activityF3 = ActivityTracker.getCurrentActivity();
                    if (activityF3 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activityF3, StringResources.getString(R.string.net_work_error));
                    }
                }
                th.printStackTrace();
                if (!(th instanceof CancellationException)) {
                    this.errorHandler.invoke(th);
                }
                MutableLiveDataCompat mutableLiveDataCompat3 = this.liveData;
                if (mutableLiveDataCompat3 != null) {
                    ContinuationUtils.postError(th, mutableLiveDataCompat3);
                    break;
                }
                break;
            default:
                if (th instanceof UnknownHostException) {
                    Activity activityF4 = ActivityTracker.getCurrentActivity();
                    if (activityF4 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activityF4, StringResources.getString(R.string.net_work_error));
                    }
                }
                th.printStackTrace();
                if (!(th instanceof CancellationException)) {
                    this.errorHandler.invoke(th);
                }
                MutableLiveDataCompat mutableLiveDataCompat4 = this.liveData;
                if (mutableLiveDataCompat4 != null) {
                    ContinuationUtils.postError(th, mutableLiveDataCompat4);
                    break;
                }
                break;
        }
    }
}
