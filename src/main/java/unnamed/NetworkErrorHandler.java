/*
 * Installs into a coroutine context as the handler for uncaught coroutine failures and turns each
 * failure into feedback for the user and the view model. handleException runs the same steps in a
 * fixed order. It may show a toast on the top BaseActivity, then prints the stack trace, then
 * calls onError, then hands ErrorLoadingEvent to CancelUtils.post with the live data. The
 * constructor sets all the state and handleException only reads it.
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
 * Reports a Throwable in up to three ways: a toast for unknown-host failures, the onError callback
 * for anything but cancellation, and the continuation when one was given. All fields are final and
 * handleException changes none of them, so repeated calls repeat the same handling, including
 * another toast for each unknown-host failure.
 */
public final class NetworkErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Invoked with the original Throwable, unchanged, once for each handleException call whose
     * failure is not a cancellation.
     */
    public final ViewModelErrorHandler onError;
    /**
     * Optional target for ErrorLoadingEvent. When it is null the final step is skipped, and the
     * toast and onError steps still run.
     */
    public final MutableLiveDataCompat continuation;
    // Variant tag; every variant is handled the same way.
    public final byte kind;

    /**
     * kind only selects a switch branch in handleException, and all branches behave alike.
     * continuation may be null. onError must be non-null if any non-cancellation error will reach
     * handleException.
     */
    public NetworkErrorHandler(ViewModelErrorHandler onError, MutableLiveDataCompat continuation, byte b) {
        // Registering under CoroutineExceptionHandler.Key lets a lookup by that key in a coroutine
        // context return this element, which is how the coroutine machinery finds the handler. The
        // context argument of handleException is never read, so the outcome does not depend on
        // which coroutine failed.
        super(CoroutineExceptionHandler.Key);
        this.kind = b;
        this.onError = onError;
        this.continuation = continuation;
    }


    // Shows a network error message for unknown-host failures, then forwards non-cancellation errors.
    @Override
    public final void handleException(CoroutineContext context, Throwable e) {
        // kind is a byte, so it ranges from -128 to 127. The values 0 to 28 each have their own
        // case, and every other value, such as 29 or -1, falls into default, which runs the same
        // steps.
        switch (kind) {
            // Case 0 is the first of 29 numbered branches, 0 to 28, and each repeats the sequence
            // used by default.
            case 0:
                // The test uses instanceof, so subclasses of UnknownHostException also get the
                // toast. An UnknownHostException is not a CancellationException, so the same
                // failure also goes on to reach onError.
                if (e instanceof UnknownHostException) {
                    // When no activity is tracked, or the top one is not a BaseActivity, the
                    // instanceof test is false. The toast is then skipped quietly and the
                    // remaining steps still run.
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        // The preceding instanceof check means this cast can't fail. The toast
                        // appears on whichever activity is on top at the moment handleException
                        // runs.
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                // Every failure, cancellations included, is printed to the standard error stream
                // before any callback runs.
                e.printStackTrace();
                // A CancellationException, or any subclass of it, never reaches onError.
                if (!(e instanceof CancellationException)) {
                    // If onError throws, the exception leaves handleException at once and the
                    // ErrorLoadingEvent post below is not reached.
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    // This runs after onError, so the callback sees the failure before the live
                    // data gets the error event. Unlike the callback, this step also receives
                    // cancellations.
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                // Without this break control would fall into case 1, so the same failure would run
                // the toast, print, callback and post a second time.
                break;
            // Example: with kind 1, an UnknownHostException and a BaseActivity on top, the steps
            // run as toast, stack trace, onError, then the post if continuation is set.
            case 1:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            // Example: with kind 2, a CancellationException and a non-null continuation, the toast
            // and onError are skipped. The trace is still printed and ErrorLoadingEvent is still
            // posted.
            case 2:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            // Example: with kind 3, an IOException that is not an UnknownHostException skips the
            // toast, but it is printed, passed to onError and followed by the post.
            case 3:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            // Example: with kind 4 and a null continuation, an ordinary failure produces only the
            // printed trace and the onError call.
            case 4:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            // Only the thrown object's own type is tested, not its cause. So for kind 5, a
            // different exception whose cause is an UnknownHostException gets no toast but still
            // reaches onError.
            case 5:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 6:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            // An UnknownHostException that has already produced a toast is still printed, so such
            // failures show both on screen and in the error stream.
            case 7:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 8:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 9:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            // Example: with kind 10 and a null onError, a CancellationException is handled without
            // error, because onError is never touched for cancellations. Any other failure throws
            // NullPointerException at the onError call.
            case 10:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 11:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 12:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 13:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 14:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 15:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 16:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            // CancelUtils.post receives both the live data and the event. When the event is
            // delivered is decided there, not in this handler.
            case 17:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 18:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 19:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 20:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 21:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 22:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 23:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 24:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 25:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 26:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 27:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 28:
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
            // Reached for kinds 29 to 127 and for every negative kind. For example, (byte) 200
            // gives -56 and lands here.
            default:

                // As in each numbered case, the toast check comes first, so the user sees the
                // message even if onError later throws.
                if (e instanceof UnknownHostException) {
                    Activity activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) activity, StringResources.getString(R.string.net_work_error));
                    }
                }

                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    onError.invoke(e);
                }
                if (this.continuation != null) {
                    CancelUtils.post(continuation, ErrorLoadingEvent.INSTANCE);
                }
                break;
        }
    }
}
