/*
 * Coroutine context element that acts as the exception handler for coroutines launched with it. An
 * uncaught UnknownHostException triggers a network-error toast when the top activity is a
 * BaseActivity. Every error is printed, and each one except a cancellation is passed to the stored
 * callback. Every errorType value runs these same steps.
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

public final class NetworkErrorHandler4 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final byte errorType;
    public final Callback6 callback;

    public NetworkErrorHandler4(FragmentAction fragmentAction, byte b) {
        // Registering under CoroutineExceptionHandler.Key is what lets the coroutine machinery
        // find this element in a context and call handleException.
        super(CoroutineExceptionHandler.Key);
        this.errorType = b;
        this.callback = fragmentAction;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable error) {
        byte b = this.errorType;
        Callback6 listener = this.callback;
        switch (b) {
            case 0:
                if (error instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    // The toast needs a BaseActivity; with any other activity, or none, on top,
                    // only the later steps run.
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                // Cancellation is how coroutines normally stop, so the callback sees only real
                // failures.
                if (!(error instanceof CancellationException)) {
                    listener.invoke(error);
                }
                break;
            default:
                if (error instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (!(error instanceof CancellationException)) {
                    listener.invoke(error);
                }
                break;
        }
    }
}
