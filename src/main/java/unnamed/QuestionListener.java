package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.QuizResult;
import com.teltezo.aircraft.common.http.response.QuizResultItem;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The edit profile screen's question callbacks. Kinds 0 and 1 are QuestionView's add and edit
 * (suspend (item, text, sendable); they finish at once): a sendable answer goes into the edited
 * user's questions under the item's question, replacing that question's answer or else appended
 * (as DispatchLambda 26 does); the profile's save sends them. Kind 2 observes the session user
 * (UserManager.observe): the questions it holds become the edited user's, so answers saved
 * elsewhere show here.
 */
public final class QuestionListener implements Function4<Object, Object, Object, Object, Object>, Function2<Object, Object, Object> {
    public final EditProfileActivity activity;
    public final byte kind;

    public QuestionListener(EditProfileActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, Object text, Object sendable, Object continuation) {
        if (!Boolean.TRUE.equals(sendable)) {
            return Unit.INSTANCE;
        }
        String answer = (String) text;
        QuizResultItem old = (QuizResultItem) item;
        EditProfileViewModel viewModel = (EditProfileViewModel) this.activity.getViewModel();
        viewModel.updateUserEntity(entity -> {
            UserEntity user = (UserEntity) entity;
            QuizResult result = user.getQuizResult();
            List<QuizResultItem> quizzes = new ArrayList<>();
            if (result != null && result.getQuizList() != null) {
                quizzes.addAll(result.getQuizList());
            }
            QuizResultItem answered = new QuizResultItem(answer, old.getQuestionContent(), old.getQuestionId());
            int at = -1;
            for (int i = 0; i < quizzes.size(); i++) {
                if (quizzes.get(i).getQuestionId() == old.getQuestionId()) {
                    at = i;
                }
            }
            if (at < 0) {
                quizzes.add(answered);
            } else {
                quizzes.set(at, answered);
            }
            user.setQuizResult(new QuizResult(result != null ? result.getAnsweredIds() : null, quizzes));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object user, Object hasToken) {
        if (user == null) {
            return Unit.INSTANCE;
        }
        QuizResult quizResult = ((UserEntity) user).getQuizResult();
        ((EditProfileViewModel) this.activity.getViewModel()).updateUserEntity(entity -> {
            ((UserEntity) entity).setQuizResult(quizResult);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
