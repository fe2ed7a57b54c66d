/*
 * Handles exceptions that escape coroutines carrying this element in their context, because the
 * constructor registers it under CoroutineExceptionHandler.Key. For an UnknownHostException,
 * handleException shows a network-error toast on the top BaseActivity. It then prints the stack
 * trace, passes every non-cancellation failure to onError, and posts ErrorLoadingEvent.INSTANCE
 * through CancelUtils.post when a reporter was supplied. The two collaborators are set once in the
 * constructor and only read afterwards. The caller chooses the variant byte, and it is stored
 * unchanged.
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
 * Error handler registered under CoroutineExceptionHandler.Key. The variant byte is stored, but every value
 * leads to the same fields and the same handling, so behaviour meant for one variant has to be
 * added to both switches.
 */
public final class NetworkErrorHandler3 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Set from the constructor's byte and never changed. handleException switches on it: 0 to 28
     * reach their own case, and any other value, negative ones included, reaches default.
     */
    public final byte variant;
    /**
     * Called synchronously inside handleException with the original throwable for each failure
     * that is not a CancellationException. It is invoked without a null check, so it must be set
     * whenever such a failure can arrive.
     */
    public final ViewModelErrorHandler onError;
    /**
     * May be null. When it is, handleException returns right after the onError step and posts no
     * ErrorLoadingEvent.
     */
    public final MutableLiveDataCompat reporter;

    public NetworkErrorHandler3(ViewModelErrorHandler $onError, MutableLiveDataCompat $reporter, byte b) {
        // Keying the element with CoroutineExceptionHandler.Key makes a context lookup for that
        // key return this object, which is how coroutines find the handler.
        super(CoroutineExceptionHandler.Key);
        // The byte is stored before the switch, so every branch, default included, leaves variant
        // equal to b.
        this.variant = b;
        // Bytes 1 to 29 each have a case, while 0 and every other value, such as -5 or 30, fall to
        // default. Each branch assigns both final fields and returns, which satisfies Java's
        // definite-assignment rule for the finals on every path.
        switch (b) {
            // Byte 1 is the lowest value with its own case in this switch, whereas
            // handleException's switch starts at 0.
            case 1:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 2:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 3:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 4:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 5:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 6:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 7:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 8:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 9:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 10:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 11:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 12:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 13:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 14:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 15:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 16:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 17:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 18:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 19:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 20:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 21:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 22:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 23:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 24:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 25:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 26:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 27:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            case 28:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            // Byte 29 has its own case here, whereas in handleException the same value reaches
            // default.
            case 29:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
            // Byte 0 lands here, as do out-of-range values. For example, new
            // NetworkErrorHandler3(h, null, (byte) 0) stores variant 0, onError h and reporter
            // null.
            default:
                this.onError = $onError;
                this.reporter = $reporter;
                return;
        }
    }

    /**
     * Receives the coroutine's context and the uncaught throwable, and never reads the context.
     * Each case runs the same steps in a fixed order: an optional toast, the stack trace, onError
     * unless the throwable is a cancellation, then the reporter post. The post step runs for every
     * exception type, cancellations included, as long as reporter is non-null.
     */
    @Override
    public final void handleException(CoroutineContext context, Throwable e) {
        // Routes on the stored variant: 0 to 28 have explicit cases, and anything else, such as 29
        // or -1, uses default. Every branch ends in return, so no case falls through into the
        // next.
        switch (this.variant) {
            // Trace for an UnknownHostException with a BaseActivity on top and a reporter set: the
            // toast is shown, the trace printed, onError(e) called and ErrorLoadingEvent posted.
            case 0:
                // Only this type and its subclasses trigger the toast. Other network failures,
                // such as a socket timeout, skip straight to the stack trace.
                if (e instanceof UnknownHostException) {
                    // The tracker may return null or an activity that is not a BaseActivity. The
                    // instanceof test below is false for null, so that case shows no toast and
                    // throws nothing.
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        // The text comes from the net_work_error string resource and is looked up
                        // only at this point, once both checks have passed.
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                // Printed for every exception that gets this far, and before any callback, so the
                // trace appears even if onError later throws.
                e.printStackTrace();
                // Coroutine cancellation is reported through CancellationException and its
                // subclasses, so this check keeps cancelled work away from onError. Such an
                // exception still has its trace printed and still posts the event below.
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                // Read into a local once, so the null check and the post use the same reference.
                MutableLiveDataCompat mutableLiveDataCompat = this.reporter;
                if (mutableLiveDataCompat == null) {
                    // Returning here ends the handler, so no event is posted when no reporter was
                    // supplied.
                    return;
                }
                // Posts the shared ErrorLoadingEvent singleton, so observers receive the same
                // object for every failure.
                CancelUtils.post(mutableLiveDataCompat, ErrorLoadingEvent.INSTANCE);
                return;
            // With an UnknownHostException but no activity tracked, the null top activity fails
            // the instanceof test. There is no toast, but the trace, onError(e) and the post (if a
            // reporter is set) still follow.
            case 1:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat2 = this.reporter;
                if (mutableLiveDataCompat2 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat2, ErrorLoadingEvent.INSTANCE);
                return;
            // A plain RuntimeException with reporter null skips the toast block, prints the trace
            // and calls onError(e). It then returns at the null check without posting.
            case 2:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat3 = this.reporter;
                if (mutableLiveDataCompat3 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat3, ErrorLoadingEvent.INSTANCE);
                return;
            // A CancellationException with a reporter set gets no toast. Its trace is printed,
            // onError is skipped, and ErrorLoadingEvent is still posted.
            case 3:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat4 = this.reporter;
                if (mutableLiveDataCompat4 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat4, ErrorLoadingEvent.INSTANCE);
                return;
            // A CancellationException with reporter null takes the shortest path: only the stack
            // trace is printed before the method returns.
            case 4:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat5 = this.reporter;
                if (mutableLiveDataCompat5 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat5, ErrorLoadingEvent.INSTANCE);
                return;
            // An UnknownHostException while the top activity does not extend BaseActivity skips
            // the toast, yet onError and the post still run.
            case 5:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat6 = this.reporter;
                if (mutableLiveDataCompat6 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat6, ErrorLoadingEvent.INSTANCE);
                return;
            // A subclass of UnknownHostException also passes the instanceof test, so it gets the
            // toast just like the base type.
            case 6:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat7 = this.reporter;
                if (mutableLiveDataCompat7 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat7, ErrorLoadingEvent.INSTANCE);
                return;
            // A subclass of CancellationException is filtered the same way, so onError never sees
            // it. Its trace and the event post are unaffected.
            case 7:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat8 = this.reporter;
                if (mutableLiveDataCompat8 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat8, ErrorLoadingEvent.INSTANCE);
                return;
            // An IllegalStateException with a BaseActivity on top shows no toast, since the
            // activity is only consulted for UnknownHostException.
            case 8:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat9 = this.reporter;
                if (mutableLiveDataCompat9 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat9, ErrorLoadingEvent.INSTANCE);
                return;
            // If onError(e) throws, that exception leaves handleException before the reporter
            // step, so no ErrorLoadingEvent is posted for that failure.
            case 9:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat10 = this.reporter;
                if (mutableLiveDataCompat10 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat10, ErrorLoadingEvent.INSTANCE);
                return;
            // If the toast call throws, the stack trace, onError and the post after it do not run
            // for this exception.
            case 10:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat11 = this.reporter;
                if (mutableLiveDataCompat11 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat11, ErrorLoadingEvent.INSTANCE);
                return;
            // An UnknownHostException with reporter null gets the toast (when a BaseActivity is on
            // top), the trace and onError, then returns without posting.
            case 11:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat12 = this.reporter;
                if (mutableLiveDataCompat12 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat12, ErrorLoadingEvent.INSTANCE);
                return;
            // Each call runs the whole sequence, and nothing remembers earlier failures, so two
            // UnknownHostExceptions in a row give two toasts and two posts.
            case 12:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat13 = this.reporter;
                if (mutableLiveDataCompat13 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat13, ErrorLoadingEvent.INSTANCE);
                return;
            // Because the context argument is never read, the handler gives identical results for
            // failures from any coroutine it is attached to.
            case 13:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat14 = this.reporter;
                if (mutableLiveDataCompat14 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat14, ErrorLoadingEvent.INSTANCE);
                return;
            // onError receives the original throwable rather than a wrapper, so the callee can
            // test its type again.
            case 14:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat15 = this.reporter;
                if (mutableLiveDataCompat15 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat15, ErrorLoadingEvent.INSTANCE);
                return;
            // A null e would throw at printStackTrace, because both instanceof tests are false for
            // null and e.printStackTrace() is the first dereference.
            case 15:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat16 = this.reporter;
                if (mutableLiveDataCompat16 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat16, ErrorLoadingEvent.INSTANCE);
                return;
            // An Error such as OutOfMemoryError is not a CancellationException, so it reaches
            // onError like any other throwable.
            case 16:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat17 = this.reporter;
                if (mutableLiveDataCompat17 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat17, ErrorLoadingEvent.INSTANCE);
                return;
            // The toast needs both conditions at once, an UnknownHostException and a BaseActivity
            // on top. Either one alone leaves no toast.
            case 17:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat18 = this.reporter;
                if (mutableLiveDataCompat18 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat18, ErrorLoadingEvent.INSTANCE);
                return;
            // ErrorLoadingEvent is handed to CancelUtils.post only after onError has returned, so
            // the callback always runs before the event is posted.
            case 18:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat19 = this.reporter;
                if (mutableLiveDataCompat19 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat19, ErrorLoadingEvent.INSTANCE);
                return;
            // A CancellationException whose cause is an UnknownHostException gets no toast,
            // because only e itself is tested, not its cause.
            case 19:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat20 = this.reporter;
                if (mutableLiveDataCompat20 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat20, ErrorLoadingEvent.INSTANCE);
                return;
            // An UnknownHostException that carries a CancellationException as its cause is not
            // itself a cancellation, so it gets the toast and reaches onError.
            case 20:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat21 = this.reporter;
                if (mutableLiveDataCompat21 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat21, ErrorLoadingEvent.INSTANCE);
                return;
            // reporter is final, so whether this branch posts is fixed at construction. A handler
            // built with a reporter posts on every call that gets past onError.
            case 21:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat22 = this.reporter;
                if (mutableLiveDataCompat22 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat22, ErrorLoadingEvent.INSTANCE);
                return;
            // One exception can trigger both the toast and onError: an UnknownHostException is
            // never a CancellationException, so it takes every step.
            case 22:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat23 = this.reporter;
                if (mutableLiveDataCompat23 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat23, ErrorLoadingEvent.INSTANCE);
                return;
            // The top activity is looked up again for each UnknownHostException rather than
            // cached, so the toast goes to whichever BaseActivity is on top at that moment.
            case 23:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat24 = this.reporter;
                if (mutableLiveDataCompat24 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat24, ErrorLoadingEvent.INSTANCE);
                return;
            // An IOException other than UnknownHostException, such as a connection reset, skips
            // the toast and goes on to onError and the post.
            case 24:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat25 = this.reporter;
                if (mutableLiveDataCompat25 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat25, ErrorLoadingEvent.INSTANCE);
                return;
            // With a reporter set, every exception type, cancelled or not, yields exactly one
            // post, because the post sits outside both type checks.
            case 25:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat26 = this.reporter;
                if (mutableLiveDataCompat26 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat26, ErrorLoadingEvent.INSTANCE);
                return;
            // With reporter null, the two type checks alone decide the outcome: at most one toast,
            // one printed trace, and onError unless the exception is a cancellation.
            case 26:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat27 = this.reporter;
                if (mutableLiveDataCompat27 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat27, ErrorLoadingEvent.INSTANCE);
                return;
            // StringResources.getString runs only once both toast conditions hold, so other
            // failures cause no resource lookup.
            case 27:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat28 = this.reporter;
                if (mutableLiveDataCompat28 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat28, ErrorLoadingEvent.INSTANCE);
                return;
            // This is the highest variant with its own case; the next byte value, 29, goes to
            // default.
            case 28:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat29 = this.reporter;
                if (mutableLiveDataCompat29 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat29, ErrorLoadingEvent.INSTANCE);
                return;
            // Reached by 29 to 127 and by all negative bytes, for example variant -1. It performs
            // the same four steps as the numbered cases.
            default:
                if (e instanceof UnknownHostException) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) topActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                e.printStackTrace();
                if (!(e instanceof CancellationException)) {
                    this.onError.invoke(e);
                }
                MutableLiveDataCompat mutableLiveDataCompat30 = this.reporter;
                if (mutableLiveDataCompat30 == null) {
                    return;
                }
                CancelUtils.post(mutableLiveDataCompat30, ErrorLoadingEvent.INSTANCE);
                return;
        }
    }
}
