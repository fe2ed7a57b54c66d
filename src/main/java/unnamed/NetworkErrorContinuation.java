/*
 * Coroutine exception handler that reports failures of background work. On an unknown-host error
 * it shows a network-error toast, provided the top activity is a BaseActivity. It then prints the
 * stack trace, passes any error other than a cancellation to the supplied handler, and posts an
 * error-loading event to the live data if one was given. It registers under the
 * CoroutineExceptionHandler key, so putting it in a coroutine context makes it receive uncaught
 * exceptions.
 */
package unnamed;

import android.app.Activity;

import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.i18n.R;

import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NetworkErrorContinuation extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * kind selects the switch branch; the two branches currently run identical steps.
     */
    public final byte kind;
    public final ViewModelErrorHandler onError;
    public final MutableLiveDataCompat liveData;

    public NetworkErrorContinuation(ViewModelErrorHandler onError, MutableLiveDataCompat mutableLiveDataCompat, byte b) {
        // Elements are keyed in a coroutine context, so this handler replaces any other exception
        // handler when contexts are combined.
        super(CoroutineExceptionHandler.Key);
        this.kind = b;
        this.onError = onError;
        this.liveData = mutableLiveDataCompat;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        byte b = this.kind;
        MutableLiveDataCompat mutableLiveDataCompat = this.liveData;
        ViewModelErrorHandler viewModelErrorHandler = this.onError;
        switch (b) {
            case 0:
                if (th instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                th.printStackTrace();
                // Cancellation is normal coroutine shutdown, so it is not passed on as an error.
                // Its stack trace is still printed and the loading event is still posted.
                if (!(th instanceof CancellationException)) {
                    viewModelErrorHandler.invoke(th);
                }
                // liveData is optional; without it, only the toast, the log and the handler call
                // happen.
                if (mutableLiveDataCompat != null) {
                    CancelUtils.post(mutableLiveDataCompat, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            default:
                if (th instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                th.printStackTrace();
                if (!(th instanceof CancellationException)) {
                    viewModelErrorHandler.invoke(th);
                }
                if (mutableLiveDataCompat != null) {
                    CancelUtils.post(mutableLiveDataCompat, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
        }
    }
}
