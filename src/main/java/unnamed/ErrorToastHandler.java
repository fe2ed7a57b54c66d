/*
 * Acts as a coroutine exception handler whose byte mode, set at construction, decides how an
 * uncaught throwable is reported. Modes 1, 2, 3 and 6 through 10 toast the network-error string
 * for UnknownHostException over a BaseActivity. They then print a non-cancellation trace twice.
 * Mode 12 instead toasts the message ErrorMessages derives from any throwable except cancellation,
 * and prints once. All other modes act like the first group but print only once.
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

public final class ErrorToastHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final byte mode;

    public ErrorToastHandler(CoroutineContext.Key key, byte b) {
        super(key);
        this.mode = b;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        switch (this.mode) {
            case 1:
            case 2:
            case 3:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                if (th instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                th.printStackTrace();
                // Cancellation exits after one print. Any other throwable, such as an IOException
                // in mode 3, is printed a second time.
                if (th instanceof CancellationException) {
                    return;
                } else {
                    th.printStackTrace();
                    return;
                }
            case 12:
                // The change-phone screen: the server's words (a wrong code) are toasted as on the login screen.
                if (!(th instanceof CancellationException) && ActivityTracker.getTopActivity() instanceof BaseActivity) {
                    ToastUtils2.showToast((BaseActivity) ActivityTracker.getTopActivity(), ErrorMessages.of(th));
                }
                th.printStackTrace();
                return;
            // An unlisted mode, for example 4, gives at most the network toast and one trace
            // print.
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
