/*
 * Handles uncaught coroutine errors by reporting them in the app. For an UnknownHostException it
 * shows the net_work_error string as a toast on the top activity, when that activity is a
 * BaseActivity. For every error it prints the stack trace and then posts
 * ErrorLoadingEvent.INSTANCE to callback, if one was given. The kind given at construction picks a
 * branch in handleException, but all branches follow these steps, and kinds 3 and 4 add a second
 * trace for errors that are not a CancellationException. Passing CoroutineExceptionHandler.Key to
 * the superclass lets the coroutines library find this element in a context and call
 * handleException.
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
 * As a coroutine context element, an instance can be put into a coroutine's context directly.
 */
public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * May be null; handleException then only toasts and prints.
     */
    public final MutableLiveDataCompat callback;
    /**
     * No range is checked; values outside 0 to 27, negative bytes included, take the default
     * branch.
     */
    public final byte kind;

  /**
   * type may be any byte, and callback may be null.
   */
  public ExceptionHandler(MutableLiveDataCompat callback, byte type) {
      // Every instance passes CoroutineExceptionHandler.Key to the superclass, whatever its kind.
      super(CoroutineExceptionHandler.Key);
      kind = type;
      // Every branch, default included, stores the same callback, so type only affects which
      // handleException branch runs later.
      switch (type) {
          case 0: this.callback = callback;
                 break;
               case 1:
                 this.callback = callback;
                 break;
               case 2:
                 this.callback = callback;
                 break;
               case 3:
                 this.callback = callback;
                 break;
               case 4:
                 this.callback = callback;
                 break;
               case 5:
                 this.callback = callback;
                 break;
               case 6:
                 this.callback = callback;
                 break;
               case 7:
                 this.callback = callback;
                 break;
               case 8:
                 this.callback = callback;
                 break;
               case 9:
                 this.callback = callback;
                 break;
               case 10:
                 this.callback = callback;
                 break;
               case 11:
                 this.callback = callback;
                 break;
               case 12:
                 this.callback = callback;
                 break;
               case 13:
                 this.callback = callback;
                 break;
               case 14:
                 this.callback = callback;
                 break;
               case 15:
                 this.callback = callback;
                 break;
               case 16:
                 this.callback = callback;
                 break;
               case 17:
                 this.callback = callback;
                 break;
               case 18:
                 this.callback = callback;
                 break;
               case 19:
                 this.callback = callback;
                 break;
               case 20:
                 this.callback = callback;
                 break;
               case 21:
                 this.callback = callback;
                 break;
               case 22:
                 this.callback = callback;
                 break;
               case 23:
                 this.callback = callback;
                 break;
               case 24:
                 this.callback = callback;
                 break;
               case 25:
                 this.callback = callback;
                 break;
               case 26:
                 this.callback = callback;
                 break;
               case 27:
                 this.callback = callback;
                 break;
          default: this.callback = callback;
                 break;
          }
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable error) {
        // All branches share this variable, and it holds the top activity only while the toast is
        // decided.
        Activity activity;

        switch (kind) {
            // Kind 0 sets the pattern that every other branch repeats: an optional toast, then the
            // trace, then the event.
            case 0:
                // Only a failed host lookup gets a toast; other errors, cancellation included, go
                // straight to the trace and the event.
                if (error instanceof UnknownHostException) {
                    // If this is null or not a BaseActivity, the toast is skipped, since
                    // instanceof is false for null.
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        // The text is looked up through StringResources when the error happens,
                        // not when the handler is built.
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                // This runs for every error, including the ones that were toasted.
                error.printStackTrace();
                // Without a callback nothing is posted, and the toast and trace above have already
                // happened.
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            // Kinds 1 and 2 take exactly the steps of kind 0.
            case 1:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 2:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            // Kind 3 starts as kind 0 does, then adds a second trace.
            case 3:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                // A CancellationException is printed once, by the line above; any other error is
                // printed twice.
                if (!(error instanceof CancellationException)) {
                    error.printStackTrace();
                }

                // The event is posted whether or not the error was a cancellation.
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            // Kind 4 matches kind 3, including the second trace for errors that are not a
            // cancellation.
            case 4:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (!(error instanceof CancellationException)) {
                    error.printStackTrace();
                }

                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            // From kind 5 through kind 27, the branches go back to kind 0's single trace.
            case 5:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 6:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 7:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 8:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 9:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 10:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 11:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 12:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 13:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 14:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 15:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 16:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 17:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 18:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 19:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 20:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 21:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 22:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 23:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 24:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 25:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            case 26:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            // Kind 27 is the last listed value; any other kind falls to default.
            case 27:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            // Default is reached for any unlisted kind and takes the same steps as kind 0.
            default:
                if (error instanceof UnknownHostException) {
                    activity = ActivityTracker.getTopActivity();
                    if (activity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity)activity, StringResources.getString(R.string.net_work_error));
                    }
                }
                // As in the other branches, the trace comes after the toast and before the event.
                error.printStackTrace();
                if (callback != null) {
                    CancelUtils.post(callback, ErrorLoadingEvent.INSTANCE);
                }
                break;
            }
    }
}
