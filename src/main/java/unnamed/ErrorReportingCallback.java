/*
 * Acts as a coroutine exception handler that reacts to a failure by its type alone. An
 * UnknownHostException triggers a localized network-error toast on the current top activity, but
 * only when that activity is a BaseActivity. Every failure then has its stack trace printed. The
 * failure then goes to the ViewModelErrorHandler given at construction unless it is a
 * CancellationException. The variant byte picks a branch of a switch, but every branch, including
 * the default, runs the same steps, so the variant never changes what happens. Both fields are
 * final and set once in the constructor, and the instance keeps no other state between calls.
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

/**
 * Reports failures under CoroutineExceptionHandler.Key. It optionally shows a network toast, prints the stack
 * trace, then forwards non-cancellation failures to the handler.
 */
public final class ErrorReportingCallback
        extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Selector for the switch in handleException. Any byte from -128 to 127 lands either in cases
     * 0 to 28 or in the default, and all of these branches behave alike.
     */
    public final byte variant;

    /**
     * Receives every failure except a CancellationException, once per handleException call. It
     * runs only after the toast and stack-trace steps have finished.
     */
    public final ViewModelErrorHandler errorHandler;

    /**
     * The handler comes first and the variant second. The context key is always CoroutineExceptionHandler.Key,
     * whatever the variant.
     */
    public ErrorReportingCallback(ViewModelErrorHandler function1, byte b) {
        // Registering under CoroutineExceptionHandler.Key lets a coroutine context find this
        // element as its exception handler. Adding another element with the same key to a context
        // replaces this one, since context elements are unique per key.
        super(CoroutineExceptionHandler.Key);
        this.variant = b;
        this.errorHandler = function1;
    }

    /**
     * Order matters here: the user-facing toast and the printed trace come first, so both still
     * happen if the handler call at the end throws.
     */
    @Override
    public final void handleException(CoroutineContext context, Throwable p0) {
        // Worked example: variant 5 reaches case 5 and variant 100 reaches the default. Both run
        // identical steps, so an unknown-host failure shows the toast either way.
        switch (this.variant) {
            case 0:
                // instanceof also matches any subclass of UnknownHostException. Other
                // IOExceptions, such as a socket timeout, get no toast and go straight to
                // printing. A null throwable fails this test and then throws NullPointerException
                // at printStackTrace.
                if (p0 instanceof UnknownHostException) {
                    // The top activity may be null or a plain Activity. In both cases the
                    // instanceof test below is false, and the toast is skipped without any
                    // message.
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        // The text is looked up from the net_work_error string resource on each
                        // failure rather than kept in a field.
                        String string = StringResources.getString(R.string.net_work_error);
                        // The cast cannot fail because this line is reached only after the
                        // instanceof BaseActivity test passed.
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                // Runs for every throwable, cancellations included, because it comes before the
                // CancellationException check at the end of the method.
                p0.printStackTrace();
                // Without this break, control would fall into case 1, showing a second toast and
                // printing the trace twice for one failure.
                break;
            // Cases 1 through 28 repeat the body of case 0 step for step. A change to
            // network-error handling has to be made in every branch, the default included, or
            // variants would start to differ.
            case 1:
                // Same test as in case 0: only UnknownHostException and its subclasses lead to a
                // toast.
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                // Printing is unconditional in this branch too, so a variant-1 handler always
                // leaves a trace in the log output.
                p0.printStackTrace();
                // Each case ends in break, so exactly one branch body runs per call, whatever the
                // variant.
                break;
            case 2:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            case 3:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            case 4:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            case 5:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            case 6:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            // Like its neighbours, this branch differs from case 0 only in its label; variant 7
            // shows the same toast text for the same exception type.
            case 7:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            case 8:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            case 9:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            case 10:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            case 11:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            case 12:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            case 13:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            case 14:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            // Variant 15 follows the same path: an optional toast, then the printed trace, then
            // the shared handler check after the switch.
            case 15:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            case 16:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            case 17:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            case 18:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            case 19:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            case 20:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            case 21:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            case 22:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            case 23:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            case 24:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            // Variant 25 takes the same steps as every other case; nothing in the branch reads the
            // variant again.
            case 25:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            case 26:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            case 27:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            case 28:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                p0.printStackTrace();
                break;
            // Catches negative bytes and values 29 to 127. A variant of -1 ends up here and
            // behaves exactly like variant 0.
            default:
                if (p0 instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        String string = StringResources.getString(R.string.net_work_error);
                        ToastUtils2.showToast((BaseActivity) activity, string);
                    }
                }
                // Printing here too keeps out-of-range variants from losing the trace that the
                // numbered cases produce.
                p0.printStackTrace();
                break;
        }
        // Coroutine cancellation exceptions extend java.util.concurrent.CancellationException, so
        // ordinary coroutine cancellation is kept from the handler and not reported as an error.
        if (!(p0 instanceof CancellationException)) {
            // Passes the original throwable object unchanged. A null errorHandler makes this line
            // throw NullPointerException for every non-cancellation failure.
            this.errorHandler.invoke(p0);
        }
    }
}
