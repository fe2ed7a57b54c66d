/*
 * Acts as a coroutine exception handler: an uncaught failure may show a toast, is always logged,
 * is forwarded to a callback unless it is a cancellation, and triggers a loading-error event. The
 * class is a coroutine context element registered under CoroutineExceptionHandler.Key, so adding
 * an instance to a coroutine's context lets the coroutines runtime route uncaught exceptions to
 * handleException. The byte variant picks a switch branch, but branches 0 through 28 and the
 * default all run the same sequence, so the value does not change behavior. All three fields are
 * final and set once by the constructor.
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
 * Only exceptions the coroutine machinery treats as uncaught reach this handler; with launch that
 * is a failure of the root coroutine, while async keeps its failure in the returned Deferred
 * instead.
 */
public final class NetworkErrorHandler2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Optional target for the loading-error event; null is allowed and only skips the post at the
     * end of handleException.
     */
    public final MutableLiveDataCompat errorReporter;
    /**
     * Receives every non-cancellation throwable and is not null-checked, so it must be non-null
     * whenever such a throwable can arrive, or the handler itself throws NullPointerException.
     */
    public final ViewModelErrorHandler callback;
    /**
     * Selects the switch branch in handleException; any byte value works, since values outside 0
     * to 28, negatives included, fall to default, which does the same steps.
     */
    public final byte variant;

    /**
     * Stores the three arguments as given; no other work happens at construction, so the top
     * activity and resources are only read when a failure arrives.
     */
    public NetworkErrorHandler2(ViewModelErrorHandler callback, MutableLiveDataCompat errorReporter, byte variant) {
        // The key passed here is the one coroutine code uses to find an exception handler in a
        // context, so a different key would hide this element from that lookup.
        super(CoroutineExceptionHandler.Key);
        this.variant = variant;
        this.callback = callback;
        this.errorReporter = errorReporter;
    }

    /**
     * Receives the coroutine's context and the throwable; the context is never read. Every branch
     * returns normally, so the handler throws only if one of the calls it makes throws.
     */
    @Override // unnamed.ErrorCallback2
    public final void handleException(CoroutineContext context, Throwable throwable) {
        // All branches are the same, so the byte only changes which label runs; for example
        // variant 7 and variant 100 (default) produce the same toast, log, callback and event.
        switch (this.variant) {
            // Step one: only an UnknownHostException or a subclass triggers the toast; a
            // SocketTimeoutException, for instance, goes straight to the stack trace.
            case 0:
                if (throwable instanceof UnknownHostException) {
                    // The top activity may be null or some other Activity type; the instanceof
                    // check below is false in both cases, so no toast is shown and nothing fails.
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        // The message comes from the i18n string resource net_work_error, resolved
                        // at the moment of failure rather than at construction.
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                // Printed for every throwable, cancellations included, before the callback runs.
                throwable.printStackTrace();
                // Coroutine cancellation is signalled with a CancellationException (Kotlin aliases
                // its type to this one on the JVM), so cancelled work is kept from the callback
                // while still being printed and still posting the event below.
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                // The event post runs for every throwable, cancellation included, but only when a
                // reporter was supplied.
                if (errorReporter != null) {
                    // The same ErrorLoadingEvent.INSTANCE object is handed to CancelUtils.post on
                    // every failure.
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 1 repeats variant 0 exactly: toast for an unknown host, stack trace,
            // callback unless cancelled, event if a reporter exists.
            case 1:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity2 = ActivityTracker.getTopActivity();
                    if (topActivity2 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity2, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    // Invoked directly, so it runs on whatever thread the coroutine runtime calls
                    // this handler from.
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Trace for variant 2 with an UnknownHostException, a BaseActivity on top and a
            // reporter: toast shown, trace printed, callback invoked, event posted, four effects
            // in that order.
            case 2:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity3 = ActivityTracker.getTopActivity();
                    if (topActivity3 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity3, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 3 with a CancellationException and a null reporter: no toast, trace printed,
            // callback skipped, no post, so the only visible effect is the log output.
            case 3:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity4 = ActivityTracker.getTopActivity();
                    if (topActivity4 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity4, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 4 runs the same four steps as variant 0.
            case 4:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity5 = ActivityTracker.getTopActivity();
                    if (topActivity5 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity5, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 5: an UnknownHostException while the top activity is not a BaseActivity
            // still reaches the callback and the event; only the toast is skipped.
            case 5:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity6 = ActivityTracker.getTopActivity();
                    if (topActivity6 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity6, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 6 follows variant 0; the toast and callback conditions are independent, so
            // an unknown-host error gets both.
            case 6:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity7 = ActivityTracker.getTopActivity();
                    if (topActivity7 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity7, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 7: an IllegalStateException with a reporter gives no toast, a printed trace,
            // a callback call and an event post.
            case 7:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity8 = ActivityTracker.getTopActivity();
                    if (topActivity8 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity8, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 8 matches variant 0 step for step; each branch ends in return, so none falls
            // through into the next label.
            case 8:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity9 = ActivityTracker.getTopActivity();
                    if (topActivity9 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity9, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 9 uses the same steps as variant 0.
            case 9:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity10 = ActivityTracker.getTopActivity();
                    if (topActivity10 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity10, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 10: the toast uses whichever activity is on top when the failure arrives,
            // not one captured at construction.
            case 10:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity11 = ActivityTracker.getTopActivity();
                    if (topActivity11 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity11, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 11 follows the variant 0 sequence unchanged.
            case 11:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity12 = ActivityTracker.getTopActivity();
                    if (topActivity12 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity12, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 12: a subclass of CancellationException is also kept from the callback,
            // because the test is instanceof.
            case 12:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity13 = ActivityTracker.getTopActivity();
                    if (topActivity13 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity13, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 13 runs the same four steps as variant 0.
            case 13:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity14 = ActivityTracker.getTopActivity();
                    if (topActivity14 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity14, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 14: if the callback throws, the event post after it does not run for that
            // call.
            case 14:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity15 = ActivityTracker.getTopActivity();
                    if (topActivity15 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity15, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 15 uses the same sequence as variant 0.
            case 15:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity16 = ActivityTracker.getTopActivity();
                    if (topActivity16 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity16, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 16: for a cancellation that is not an unknown-host error, with a null
            // reporter, the branch reduces to printing the trace.
            case 16:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity17 = ActivityTracker.getTopActivity();
                    if (topActivity17 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity17, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 17 mirrors variant 0.
            case 17:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity18 = ActivityTracker.getTopActivity();
                    if (topActivity18 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity18, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 18: the toast step never stops the later steps, which run whether or not a
            // toast was shown.
            case 18:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity19 = ActivityTracker.getTopActivity();
                    if (topActivity19 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity19, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 19 runs the variant 0 sequence.
            case 19:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity20 = ActivityTracker.getTopActivity();
                    if (topActivity20 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity20, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 20 uses the same toast, trace, callback and event steps as variant 0.
            case 20:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity21 = ActivityTracker.getTopActivity();
                    if (topActivity21 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity21, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 21 mirrors variant 0.
            case 21:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity22 = ActivityTracker.getTopActivity();
                    if (topActivity22 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity22, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 22: a throwable that merely wraps an UnknownHostException as its cause gets
            // no toast, since only the outer type is tested.
            case 22:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity23 = ActivityTracker.getTopActivity();
                    if (topActivity23 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity23, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 23 runs the same steps as variant 0.
            case 23:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity24 = ActivityTracker.getTopActivity();
                    if (topActivity24 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity24, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 24 mirrors variant 0.
            case 24:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity25 = ActivityTracker.getTopActivity();
                    if (topActivity25 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity25, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 25: the callback receives the throwable itself, not its cause or a wrapper.
            case 25:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity26 = ActivityTracker.getTopActivity();
                    if (topActivity26 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity26, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 26 runs the variant 0 sequence.
            case 26:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity27 = ActivityTracker.getTopActivity();
                    if (topActivity27 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity27, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 27 mirrors variant 0.
            case 27:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity28 = ActivityTracker.getTopActivity();
                    if (topActivity28 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity28, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Variant 28 is the last numbered label; values above it, and negatives, go to
            // default.
            case 28:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity29 = ActivityTracker.getTopActivity();
                    if (topActivity29 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity29, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
            // Default covers every byte outside 0 to 28, such as -1 or 29, with the same steps, so
            // every variant value gets handled.
            default:
                if (throwable instanceof UnknownHostException) {
                    Activity topActivity30 = ActivityTracker.getTopActivity();
                    if (topActivity30 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity30, StringResources.getString(R.string.net_work_error));
                    }
                }
                throwable.printStackTrace();
                if (!(throwable instanceof CancellationException)) {
                    callback.invoke(throwable);
                }
                if (errorReporter != null) {
                    CancelUtils.post(errorReporter, ErrorLoadingEvent.INSTANCE);
                    return;
                }
                return;
        }
    }
}
