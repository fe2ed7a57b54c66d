/*
 * Diff-based binding adapter that lists questions in a bottom dialog, writing each
 * QuestionResponse's question text into its row; the AdapterConfig is handed unchanged to the base
 * class.
 */
package com.teltezo.aircraft.common.views.dialog;

import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomQuestionListItemBinding;
import com.teltezo.aircraft.common.http.response.QuestionResponse;

import unnamed.AdapterConfig;

public final class BottomQuestionListDialog$QuestionAdapter extends BaseQuickDiffBindingAdapter<Object, ViewDialogBottomQuestionListItemBinding> {
    @Override
    public final void converted(BaseQuickBindingHolder holder, Object o, int position) {
        // Items must be QuestionResponse objects, or this cast fails.
        QuestionResponse item = (QuestionResponse) o;
        ((ViewDialogBottomQuestionListItemBinding) holder.getBinding()).tvQuestionValue.setText(item.getQuestion());
    }

    public BottomQuestionListDialog$QuestionAdapter(AdapterConfig config) {
        super(config);
    }
}
