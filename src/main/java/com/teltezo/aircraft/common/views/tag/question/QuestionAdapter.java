/*
 * Binds quiz result rows, each showing a question title, its answer, a divider and a right icon.
 * The multiLine flag passed to the constructor picks one of two layouts. With it on, the answer
 * wraps freely and the icon is gone. With it off, the answer is cut to one line and the icon is
 * shown.
 */
package com.teltezo.aircraft.common.views.tag.question;

import android.view.View;

import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.databinding.ViewQuestionItemBinding;
import com.teltezo.aircraft.common.http.response.QuizResultItem;

import unnamed.DiffCallback;

public final class QuestionAdapter extends BaseQuickDiffBindingAdapter<QuizResultItem, ViewQuestionItemBinding> {
    public byte dividerCutoff;
    public final boolean multiLine;

    public QuestionAdapter(boolean multiLine) {
        super(new DiffCallback((byte) 1));
        this.multiLine = multiLine;
        // With a cutoff of 6, rows 0 to 4 show a divider and row 5 and every later row hide it.
        this.dividerCutoff = 6;
    }

    @Override
    public final void converted(BaseQuickBindingHolder<ViewQuestionItemBinding> holder, QuizResultItem data, int position) {
        ViewQuestionItemBinding vb = holder.getBinding();
        vb.tvQuestionItemTitle.setText(data.getQuestionContent());
        vb.tvQuestionItemAnswer.setText(data.getAnswer());
        vb.tvQuestionItemAnswer.setMaxLines(multiLine ? Integer.MAX_VALUE : 1);
        View divider = vb.vQuestionDivider;
        boolean showDivider = position < dividerCutoff - 1;
        // INVISIBLE keeps the divider's space, so rows keep the same height whether or not the
        // divider shows.
        divider.setVisibility(showDivider ? View.VISIBLE : View.INVISIBLE);
        View rightIcon = vb.ivIconRight;
        int iconVisibility = multiLine ? View.GONE : View.VISIBLE;
        rightIcon.setVisibility(iconVisibility);
    }
}
