/*
 * Handles uncaught coroutine exceptions for a caller. An instance is installed in a coroutine
 * context under CoroutineExceptionHandler.Key, and each failure reaches handleException. That
 * method shows a network-error toast for an UnknownHostException when the top activity is a
 * BaseActivity, prints the stack trace, passes non-cancellation errors to onError, and posts
 * ErrorLoadingEvent.INSTANCE to errorReporter when one was given. The two callbacks are fixed at
 * construction and shared by every exception the instance sees, and kind only selects a switch
 * branch.
 */
package unnamed;

import android.app.Activity;

import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.i18n.R;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Extending AbstractCoroutineContextElement supplies the context-element plumbing (get, fold,
 * minusKey) from the key passed to super, so an instance can be added to a coroutine context with
 * +. Implementing CoroutineExceptionHandler supplies the handleException entry point that the
 * coroutine machinery calls.
 */
public final class ErrorHandlingCallback extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Call-site variant; every variant handles errors the same way.
    public final byte kind;
    /**
     * Must not be null whenever a failure other than a cancellation can arrive, because
     * handleException calls it without a check. It receives every exception except
     * CancellationException and its subclasses.
     */
    public final ViewModelErrorHandler onError;
    /**
     * May be null: handleException tests it first and skips the post when it is null, so a caller
     * that needs no loading-state signal can pass null.
     */
    public final MutableLiveDataCompat errorReporter;

    /**
     * Takes the two callbacks and the branch selector. Both fields are final, so Java requires
     * every path through the switch below to assign them exactly once, which is why each case and
     * the default repeat the same two assignments.
     */
    public ErrorHandlingCallback(ViewModelErrorHandler onError,
                                 MutableLiveDataCompat errorReporter,
                                 byte kind) {
        // Every instance passes the same CoroutineExceptionHandler.Key to the base class, whatever its
        // kind.
        super(CoroutineExceptionHandler.Key);
        // Stored before the switch so that handleException can branch on the same value later;
        // being final, it never changes after construction.
        this.kind = kind;
        // Each of the thirty numbered cases and the default store the parameters unchanged. For
        // example, kind 7 and kind 100 both produce instances whose fields hold exactly the
        // references passed in.
        switch (kind) {
            case 0: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 1: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 2: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 3: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 4: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 5: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 6: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 7: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 8: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 9: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 10: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 11: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 12: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 13: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 14: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 15: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 16: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 17: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 18: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 19: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 20: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 21: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 22: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 23: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 24: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 25: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 26: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 27: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 28: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            case 29: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
            // Reached for any kind outside 0 to 29, such as (byte) 30 or (byte) -1. Without this
            // branch the final fields would not be definitely assigned and the class would not
            // compile.
            default: {
                this.onError = onError;
                this.errorReporter = errorReporter;
                break;
            }
        }
    }

    /**
     * Called by the coroutine machinery with the failing coroutine's context and its exception.
     * The context is never read, so the same handling applies whatever dispatcher or job the
     * failure came from. The steps run in a fixed order: toast, stack trace, onError, then the
     * reporter post.
     */
    @Override
    public final void handleException(CoroutineContext context, Throwable e) {
        // Every branch ends in return, so no case falls through into the next one, and only the
        // branch chosen by kind runs.
        switch (this.kind) {
            // Trace for kind 0: an UnknownHostException arrives while the top activity is a
            // BaseActivity and errorReporter is non-null. It shows the toast, prints the trace,
            // calls onError with that exception, then posts ErrorLoadingEvent.INSTANCE, four
            // effects in that order.
            case 0: {
                // The instanceof test also matches subclasses of UnknownHostException. Other
                // IOExceptions, such as a connection timeout, skip the toast and go straight to
                // the stack trace.
                if (e instanceof java.net.UnknownHostException) {
                    // The top activity is looked up when the exception arrives, not at
                    // construction, so the toast targets whatever screen is in front at that
                    // moment.
                    Activity a = ActivityTracker.getTopActivity();
                    // instanceof is false for null, so the toast is skipped silently when no
                    // activity is tracked or the top one is not a BaseActivity. Handling then
                    // continues with the stack trace.
                    if (a instanceof BaseActivity) {
                        // The message text is looked up through StringResources from
                        // R.string.net_work_error on every call, not cached on the instance.
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                // Printed to standard error for every exception, cancellations included, before
                // any callback runs, so the trace appears even if onError itself throws.
                e.printStackTrace();
                // kotlinx coroutines signal cancellation with
                // java.util.concurrent.CancellationException and its subclasses. This check keeps
                // a cancelled coroutine from reaching onError as a failure, while the steps before
                // and after it still run.
                if (!(e instanceof CancellationException)) {
                    // If onError throws, the exception leaves handleException here and the
                    // reporter post below is not reached.
                    this.onError.invoke(e);
                }
                // Copied into a local before the null check; the field is final, so the local only
                // shortens the next two lines.
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    // Posted for cancellations too, unlike the onError call. For example, a
                    // CancellationException with a non-null reporter prints its trace, skips
                    // onError and still posts ErrorLoadingEvent.INSTANCE.
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            // Case 1 runs the same steps as case 0. A plain RuntimeException with errorReporter
            // null, for example, prints its trace, calls onError and does nothing else.
            case 1: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            case 2: {
                // An UnknownHostException does not skip the later steps. After the toast, or its
                // silent skip, it is also printed, passed to onError and posted to the reporter.
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            // Trace for kind 3 with a CancellationException and a null reporter: no toast, trace
            // printed, onError skipped and no post, so the only effect is the standard-error
            // output.
            case 3: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            // The toast is requested before onError runs, so the network message is still shown
            // even if onError later throws.
            case 4: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            case 5: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            // The cast to BaseActivity follows the instanceof check one line up, so it cannot
            // fail. A top activity of any other Activity type gets neither a cast nor a toast.
            case 6: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            case 7: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            case 8: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            // Only the thrown object's own type is tested, not its cause. A CancellationException
            // whose cause is an UnknownHostException shows no toast and skips onError.
            case 9: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            case 10: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            case 11: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            // The same exception object is passed on to onError; nothing here wraps or unwraps it
            // first.
            case 12: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            case 13: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            case 14: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            // No state is kept between calls. Two failures in a row through the same instance each
            // get the full sequence, including a second showToast call for a second
            // UnknownHostException.
            case 15: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            case 16: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            case 17: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            // The reporter is the one fixed at construction, so every coroutine whose context
            // carries this same element posts to the same MutableLiveDataCompat.
            case 18: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            case 19: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            case 20: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            // Trace for kind 21 with an IllegalStateException and a non-null reporter: no toast,
            // because it is not an UnknownHostException; then trace printed, onError called and
            // event posted.
            case 21: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            case 22: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            case 23: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            // If the resource lookup or the showToast call throws, the stack trace, onError and
            // post below are skipped for this exception.
            case 24: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            case 25: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            case 26: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            case 27: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            case 28: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            // Case 29 is the last labelled value; kind 30 and above, and every negative kind, go
            // to the default branch below.
            case 29: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                return;
            }
            // Handles every kind without a label, negative bytes included, with the same steps as
            // the numbered cases.
            default: {
                if (e instanceof java.net.UnknownHostException) {
                    Activity a = ActivityTracker.getTopActivity();
                    if (a instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) a, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat reporter = this.errorReporter;
                if (reporter != null) {
                    CancelUtils.post(reporter, ErrorLoadingEvent.INSTANCE);
                }
                // Ends handling for unlabelled kinds; like every other branch, it returns nothing
                // and takes no further action on the exception.
                return;

            }
        }
    }
}
