/*
 * Binds each question as a numbered title followed by one inflated text row per answer,
 * highlighting the answer already chosen. selectedAnswers ties a displayed question number to a
 * chosen answer index. numberOffset turns an adapter position into that number. Every answer row
 * gets a throttled MbtiClickHandler carrying the question number, answer index and holder.
 * getFirstUnansweredIndex scans the same map in insertion order.
 */
package com.teltezo.aircraft.ui.features.mbti.quiz;

import kotlin.collections.CollectionsKt;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.http.response.QuestionResponse;
import com.teltezo.aircraft.databinding.ActivityMbtiItemBinding;
import com.teltezo.aircraft.databinding.ActivityMbtiItemTextBinding;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.Callback6;
import unnamed.MbtiClickHandler;
import unnamed.NoOpActions;
import unnamed.ViewClickUtils;

public final class MbtiAdapter extends BaseQuickBindingAdapter<Object, ActivityMbtiItemBinding> {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Keys are question numbers (position plus numberOffset) and values are answer indices.
     * Insertion order matters because getFirstUnansweredIndex reports a position in that order.
     */
    public final LinkedHashMap selectedAnswers = new LinkedHashMap();
    /**
     * MbtiActivity replaces this in onPostInit.
     */
    public Callback6 onAnswerClick = new NoOpActions((byte) 15);
    public boolean hasSelection;
    /**
     * An offset of 1 gives 1-based numbering, so position 0 is titled "1. ".
     */
    public int numberOffset = 1;

    @Override
    public final void converted(BaseQuickBindingHolder holder, Object item) {
        QuestionResponse questionResponse = (QuestionResponse) item;
        holder.getClass();
        questionResponse.getClass();
        // Example: position 2 with offset 1 gives 3, used both in the title and as the
        // selectedAnswers key.
        int questionNumber = holder.getBindingAdapterPosition() + this.numberOffset;
        ((ActivityMbtiItemBinding) holder.getBinding()).tvTitle.setText(questionNumber + ". " + questionResponse.getQuestion());
        ((ActivityMbtiItemBinding) holder.getBinding()).llQuestionContainer.removeAllViews();
        List<String> answers = questionResponse.getAnswers();
        int answerIndex = 0;
        // A null answer list is treated as empty, leaving only the title.
        for (Object answer : answers == null ? CollectionsKt.emptyList() : answers) {
            int nextIndex = answerIndex + 1;
            // The guard throws if the counter wraps negative after Integer.MAX_VALUE answers.
            if (answerIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String answerText = (String) answer;
            LayoutInflater inflater = LayoutInflater.from(getContext());
            LinearLayoutCompat container = ((ActivityMbtiItemBinding) holder.getBinding()).llQuestionContainer;
            // Passing true attaches each inflated row straight to the container, in answer order.
            ActivityMbtiItemTextBinding answerBinding = ActivityMbtiItemTextBinding.inflate(inflater, container, true);
            answerBinding.getClass();
            answerBinding.tvAnswerItem.setText(answerText);
            TextView textView = answerBinding.tvAnswerItem;
            Integer storedIndex = (Integer) this.selectedAnswers.get(Integer.valueOf(questionNumber));
            // A row is selected only when the stored index equals its own. A missing key or -1
            // leaves every row unselected.
            textView.setSelected(storedIndex != null && storedIndex.intValue() == answerIndex);
            TextView textView2 = answerBinding.tvAnswerItem;
            Integer storedIndex2 = (Integer) this.selectedAnswers.get(Integer.valueOf(questionNumber));
            // The text colour uses the same test as the selected state, so the primary colour
            // marks exactly the selected row.
            textView2.setTextColor(getContext().getColor((storedIndex2 == null || storedIndex2.intValue() != answerIndex) ? R.color.color_e6e6e8f2 : R.color.md_theme_primary));
            TextView textView3 = answerBinding.tvAnswerItem;
            textView3.getClass();
            ViewClickUtils.setThrottledClick(textView3, 300L, new MbtiClickHandler(this, questionNumber, answerIndex, holder));
            answerIndex = nextIndex;
        }
    }

    // An answer value of -1 marks a question that has not been answered yet.
    public final int getFirstUnansweredIndex() {
        // The result is a position in insertion order, not a question number. For values [2, -1,
        // 0] it returns 1; with no -1 present it returns -1.
        Iterator it = this.selectedAnswers.values().iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (((Number) next).intValue() == -1) {
                return i;
            }
            i++;
        }
        return -1;
    }
}
