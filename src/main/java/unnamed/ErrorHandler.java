/*
 * Handles coroutine failures by telling the user, reporting to a callback and signalling an
 * optional live-data target. It registers under CoroutineExceptionHandler.Key, so adding it to a
 * coroutine context makes it the handler the coroutine machinery calls with that context's errors.
 * An unknown-host error first shows a network-error toast over the top activity. Every error is
 * then printed, passed to the callback unless it is a cancellation, and followed by an
 * error-loading event when a target was given.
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

public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final byte kind;
    public final Callback6 callback;
    /**
     * May be null, in which case no loading event is posted.
     */
    public final MutableLiveDataCompat context;

    public ErrorHandler(final Callback6 errorCallback, final MutableLiveDataCompat continuation, final byte kind) {
        super(CoroutineExceptionHandler.Key);
        this.kind = kind;
        this.callback = errorCallback;
        this.context = continuation;
    }

    @Override
    public void handleException(final CoroutineContext coroutineContext, final Throwable error) {
        // Every kind shares the same handling.
        switch(kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            default:{
                if (error instanceof UnknownHostException) {
                    // The toast needs a BaseActivity; when the top activity is missing or of
                    // another type only the toast is skipped.
                    Activity fActivity = ActivityTracker.getTopActivity();
                    if (fActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) fActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                error.printStackTrace();
                // Cancellation is ordinary coroutine shutdown, so it skips the callback, but the
                // loading event below is still posted.
                if (!(error instanceof CancellationException)) {
                    callback.invoke(error);
                }
                if (context != null) {
                    CancelUtils.post(context, ErrorLoadingEvent.INSTANCE);
                }
            }
        }
    }
}
