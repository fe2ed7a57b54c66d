/*
 * Binding adapter for a bottom list of plain text options. Each bind writes the option string into
 * tvOption, then reads the row's adapter position and the shared
 * BottomListOptionsState.selectedIndex.
 */
package com.teltezo.aircraft.common.views.dialog;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomListOptionsItemBinding;

import unnamed.BottomListOptionsState;

public final class BottomListOptionsAdapter extends BaseQuickBindingAdapter {
    @Override
    public final void converted(BaseQuickBindingHolder holder, Object o) {
        // Items must be Strings, or this cast fails.
        String item = (String) o;
        ((ViewDialogBottomListOptionsItemBinding) holder.getBinding()).tvOption.setText(item);
        AppCompatTextView tvOption = ((ViewDialogBottomListOptionsItemBinding) holder.getBinding()).tvOption;
        holder.getBindingAdapterPosition();
        int selectedIndex = BottomListOptionsState.selectedIndex;
        throw null;
    }
}
