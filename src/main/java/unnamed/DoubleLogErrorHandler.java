/*
 * Acts as a coroutine exception handler that logs each uncaught throwable and shows a
 * network-error toast for lookup failures. The byte mode, fixed at construction, picks the switch
 * branch. For UnknownHostException, the toast appears only when the tracked top activity is a
 * BaseActivity. Otherwise nothing is shown. Modes 10, 11, 12, 13, 15, 16, 20, 26 and 27 print a
 * non-cancellation trace twice. Every other mode prints it once.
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

public final class DoubleLogErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final byte mode;

    public DoubleLogErrorHandler(CoroutineContext.Key key, byte b) {
        super(key);
        this.mode = b;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        switch (this.mode) {
            case 10:
            case 11:
            case 12:
            case 13:
            case 15:
            case 16:
            case 20:
            case 26:
            case 27:
                // For example, with mode 10 and an UnknownHostException over a BaseActivity, the
                // user gets one toast and the trace is printed twice.
                if (th instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                th.printStackTrace();
                // A CancellationException leaves after the single print above, so normal coroutine
                // cancellation is logged only once.
                if (th instanceof CancellationException) {
                    return;
                } else {
                    th.printStackTrace();
                    return;
                }
            // Any mode not listed above, for example 5, prints once whatever the throwable type.
            default:
                if (th instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                th.printStackTrace();
                return;
        }
    }
}
