package unnamed;

import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.http.response.QuizResultItem;
import com.teltezo.aircraft.common.views.tag.question.QuestionView;

import kotlin.Unit;

/**
 * Sends the answer typed again after a sensitive-word refusal for the same question; it may be
 * sent when the first one could and it is not blank.
 */
public final class QuestionRetryCallback implements Callback6 {
    public final QuestionView questionView;
    public final BaseActivity activity;
    public final QuizResultItem response;
    public final boolean retryable;

    public QuestionRetryCallback(QuestionView questionView, BaseActivity activity, QuizResultItem response, boolean retryable) {
        this.questionView = questionView;
        this.activity = activity;
        this.response = response;
        this.retryable = retryable;
    }

    @Override
    public final Object invoke(Object text) {
        String answer = text.toString();
        questionView.requestQuestion(activity, response, answer, retryable && !StringUtils4.isBlank(answer));
        return Unit.INSTANCE;
    }
}
