package unnamed;

import android.view.View;

import com.teltezo.aircraft.databinding.ActivityMbtiBinding;
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiActivity;
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiAdapter;
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiViewModel;

import java.util.Map;

import kotlin.Unit;

/**
 * MbtiActivity's clicks: 0 "开始答题" leaves the intro for the questions; 1 "提交" hands in the
 * answers filled from the last attempt; 2 next page, or hand in on the last page (an unanswered
 * question on the page is scrolled to first); 3 back goes to the previous page, or leaves from the
 * first; 4 an answer was picked (the adapter reports whether the page is complete).
 */
public final class MbtiActivityCallbacks implements Callback6 {
    public final MbtiActivity activity;
    public final byte kind;

    public MbtiActivityCallbacks(MbtiActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        MbtiActivity activity = this.activity;
        ActivityMbtiBinding binding = activity.getBinding();
        MbtiViewModel viewModel = (MbtiViewModel) activity.getViewModel();
        QuestionPage page = (QuestionPage) viewModel.currentQuestion.getValue();
        switch (this.kind) {
            case 0:
                binding.llTip.setVisibility(View.GONE);
                binding.ivImage.setVisibility(View.GONE);
                binding.clContent.setVisibility(View.VISIBLE);
                break;
            case 1:
                keepPageAnswers(activity.getAdapter(), viewModel);
                viewModel.loadAnswers();
                break;
            case 2:
                if (page == null) {
                    break;
                }
                // A handed-in quiz only pages through its answers.
                if (!viewModel.isSelfCompleted()) {
                    int unanswered = activity.getAdapter().getFirstUnansweredIndex();
                    if (unanswered != -1) {
                        ToastUtils2.showToast(activity, "请先完成本页题目");
                        activity.scrollToPosition(unanswered);
                        break;
                    }
                    keepPageAnswers(activity.getAdapter(), viewModel);
                    if (page.pageNo == page.pageTotal) {
                        viewModel.loadAnswers();
                        break;
                    }
                }
                if (page.pageNo < page.pageTotal) {
                    viewModel.selectQuestion(page.pageNo + 1);
                    activity.scrollToPosition(0);
                }
                break;
            case 3:
                if (page != null && page.pageNo > 1 && binding.clContent.getVisibility() == View.VISIBLE) {
                    keepPageAnswers(activity.getAdapter(), viewModel);
                    viewModel.selectQuestion(page.pageNo - 1);
                } else {
                    activity.finish();
                }
                break;
            default:
                boolean complete = Boolean.TRUE.equals(value);
                binding.btnNext.setAlpha(complete || viewModel.isSelfCompleted() ? 1.0f : 0.5f);
                break;
        }
        return Unit.INSTANCE;
    }

    /** The page's picked answers (question number -> answer index) go into the view model's map. */
    private static void keepPageAnswers(MbtiAdapter adapter, MbtiViewModel viewModel) {
        for (Object entry : adapter.selectedAnswers.entrySet()) {
            Map.Entry answer = (Map.Entry) entry;
            if (((Number) answer.getValue()).intValue() != -1) {
                viewModel.answerMap.put(answer.getKey(), answer.getValue());
            }
        }
    }
}
