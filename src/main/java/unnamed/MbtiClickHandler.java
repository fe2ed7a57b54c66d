/*
 * Handles a click on one quiz answer. Unless the adapter already has a selection, it records the
 * answer for the question, redraws that row, and tells onAnswerClick whether every question is now
 * answered, which is when getFirstUnansweredIndex returns -1. It returns Unit so it can serve as a
 * Kotlin function value.
 */
package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiAdapter;
import kotlin.Unit;

public final class MbtiClickHandler implements Callback6 {
    public final MbtiAdapter adapter;
    public final int answer;
    public final int questionIndex;
    public final BaseQuickBindingHolder holder;

    public MbtiClickHandler(MbtiAdapter adapter, int questionIndex, int answer, BaseQuickBindingHolder holder) {
        this.adapter = adapter;
        this.questionIndex = questionIndex;
        this.answer = answer;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object argument) {
        View view = (View) argument;
        int defaultIndex = MbtiAdapter.DEFAULT_INDEX;
        // getClass() throws NullPointerException on a null view before any state is changed.
        view.getClass();
        MbtiAdapter mbtiAdapter = this.adapter;
        // While hasSelection is true, clicks are ignored and the stored answers stay as they are.
        if (!mbtiAdapter.hasSelection) {
            // put overwrites any earlier answer stored for the same question.
            mbtiAdapter.selectedAnswers.put(this.questionIndex, this.answer);
            mbtiAdapter.notifyItemChanged(this.holder.getBindingAdapterPosition());
            mbtiAdapter.onAnswerClick.invoke(Boolean.valueOf(mbtiAdapter.getFirstUnansweredIndex() == -1));
        }
        return Unit.INSTANCE;
    }
}
