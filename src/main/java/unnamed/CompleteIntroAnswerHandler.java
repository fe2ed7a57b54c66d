/*
 * Takes an answer from a four-argument callback and stores it in the intro fragment's view model.
 * The answered item becomes a QuestionResponse built from its question id and content. That
 * response and the answer string are wrapped in a DispatchLambda of kind 26 and applied through
 * updateEntity, and then the fragment refreshes its step state.
 */
package unnamed;

import com.teltezo.aircraft.common.http.response.QuestionResponse;
import com.teltezo.aircraft.ui.features.login.register_more.steps.CompleteIntroFragment;
import kotlin.Unit;
import com.teltezo.aircraft.common.http.response.QuizResultItem;
import kotlin.jvm.functions.Function4;

public final class CompleteIntroAnswerHandler implements Function4 {
    public final byte type;
    public final CompleteIntroFragment fragment;

    public CompleteIntroAnswerHandler(CompleteIntroFragment completeIntroFragment, byte type) {
				this.type = type;
				this.fragment = completeIntroFragment;
		}

    @Override
    public final Object invoke(Object answeredItem, Object answerValue, Object enable, Object continuation) {
				byte handlerType = this.type;
				Unit unit = Unit.INSTANCE;
				CompleteIntroFragment completeIntroFragment = this.fragment;
				// QuestionView hands the answered item (for a new answer the question picked from the
				// list); DispatchLambda 26 files the answer under that item's question.
				QuizResultItem item = (QuizResultItem) answeredItem;
				// Empty strings, nulls and zeros fill every field the item does not supply.
				QuestionResponse questionResponse = new QuestionResponse(item.getQuestionId(), "", "", item.getQuestionContent(), null, null, 0, 0);
				String answer = (String) answerValue;
				switch (handlerType) {
						case 0:
								completeIntroFragment.getViewModel().updateEntity(new DispatchLambda(questionResponse, answer, (byte) 26));
								break;
						default:
								completeIntroFragment.getViewModel().updateEntity(new DispatchLambda(questionResponse, answer, (byte) 26));
				}
				completeIntroFragment.updateStepState();
				return unit;
		}
}
