package unnamed;

import com.teltezo.aircraft.common.http.response.QuestionResponse;
import com.teltezo.aircraft.ui.features.login.register_more.steps.CompleteIntroFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompleteIntroAnswerHandler implements Function2 {
    public final byte type;
    public final CompleteIntroFragment fragment;

    public CompleteIntroAnswerHandler(CompleteIntroFragment completeIntroFragment, byte b) {
				this.type = b;
				this.fragment = completeIntroFragment;
		}

    @Override
    public final Object invoke(Object obj, Object obj2) {
				byte b = this.type;
				Unit unit = Unit.INSTANCE;
				CompleteIntroFragment completeIntroFragment = this.fragment;
				QuestionResponse questionResponse = (QuestionResponse) obj;
				String str = (String) obj2;
				// Both branches dispatch the same action, so type does not change the result.
				switch (b) {
						case 0:
								completeIntroFragment.getViewModel().dispatch(new DispatchLambda(questionResponse, str, (byte) 26));
								break;
						default:
								completeIntroFragment.getViewModel().dispatch(new DispatchLambda(questionResponse, str, (byte) 26));
				}
				// Step state is refreshed after every answer dispatch.
				completeIntroFragment.updateStepState();
				return unit;
		}
}
