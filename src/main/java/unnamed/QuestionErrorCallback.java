/*
 * Handles coroutine failures for a question request. It shows a toast for network errors and
 * starts a sensitive-word retry through the question view. It posts an error message to the
 * activity's view model and then posts an error-loading event to an optional live data target. The
 * constructor stores everything the handler needs to build that retry callback when a failure
 * arrives.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.http.response.QuizResultItem;
import com.teltezo.aircraft.common.views.tag.question.QuestionView;
import com.teltezo.aircraft.i18n.R;

import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class QuestionErrorCallback extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final BaseActivity activity;
    public final MutableLiveDataCompat job;
    public final QuestionView questionView;
    public final boolean retryable;
    public final QuizResultItem response;
    public final String text;

    public QuestionErrorCallback(MutableLiveDataCompat callbackTarget, QuestionView questionView, QuizResultItem response, String str, BaseActivity baseActivity, boolean z) {
        // Registering under CoroutineExceptionHandler.Key lets coroutines find this element in
        // their context.
        super(CoroutineExceptionHandler.Key);
        this.job = callbackTarget;
        this.questionView = questionView;
        this.response = response;
        this.text = str;
        this.activity = baseActivity;
        this.retryable = z;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        Activity currentActivity;
        // The network toast appears only when a top activity exists and is a BaseActivity.
        if ((th instanceof UnknownHostException) && (currentActivity = ActivityTracker.getTopActivity()) != null) {
            if (currentActivity instanceof BaseActivity) {
                ToastUtils2.showToast((BaseActivity) currentActivity, StringResources.getString(R.string.net_work_error));
            }
        }
        th.printStackTrace();
        // Cancellation posts no message, but the error-loading event below is still posted.
        if (!(th instanceof CancellationException)) {
            // A sensitiveWord response code starts the retry flow; execution then falls through,
            // so the generic message is posted as well.
            if ((th instanceof ApiException) && Intrinsics.areEqual(((ApiException) th).responseCode, "user.info.sensitiveWord")) {
                QuestionView questionView = this.questionView;
                Context context = questionView.getContext();
                context.getClass();
                MathUtils.handleSensitiveWord(context, this.response, this.text, new QuestionRetryCallback(questionView, this.activity, this.response, this.retryable));
            }
            BaseViewModel viewModel = this.activity.getViewModel();
            viewModel.getClass();
            // IgnoredError failures post no user message.
            if (!(th instanceof IgnoredError) && !(th instanceof CancellationException)) {
                String message = ErrorMessages.of(th);
                message.getClass();
                CancelUtils.post(viewModel.message, message);
            }
        }
        MutableLiveDataCompat callbackTarget = this.job;
        // The job may be null, and then no loading event is posted.
        if (callbackTarget != null) {
            CancelUtils.post(callbackTarget, ErrorLoadingEvent.INSTANCE);
        }
    }
}
