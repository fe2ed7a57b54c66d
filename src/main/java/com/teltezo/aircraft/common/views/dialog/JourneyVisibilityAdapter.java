/*
 * Adapter for the list of journey visibility options shown by a JourneyVisibilityDialog. It marks
 * the row whose adapter position equals the dialog's initialMode as selected. The dialog's
 * readOnly flag chooses the colours and whether the check mark shows. Clicks go to a TaggedLambda
 * that holds the row's holder and the dialog.
 */
package com.teltezo.aircraft.common.views.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.databinding.ViewDialogJourneyVisibilityItemBinding;

import unnamed.TaggedLambda;
import unnamed.ViewClickUtils;
import unnamed.JourneyVisibilityDialog;

public final class JourneyVisibilityAdapter extends BaseQuickBindingAdapter<Object, ViewDialogJourneyVisibilityItemBinding> {
    public static final int $stable;
    public final JourneyVisibilityDialog dialog;

    static {
        $stable = 0;
    }

    public JourneyVisibilityAdapter(JourneyVisibilityDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void converted(BaseQuickBindingHolder holder, Object o) {
        String item = (String) o;
        ((ViewDialogJourneyVisibilityItemBinding) holder.getBinding()).tvOption.setText(item);
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        JourneyVisibilityDialog dialog = this.dialog;
        int initialMode = dialog.initialMode;
        boolean readOnly = dialog.readOnly;
        boolean selected;
        // Position decides selection, so an initialMode of 1 selects only the second option.
        if (bindingAdapterPosition == initialMode) {
            selected = true;
        } else {
            selected = false;
        }
        ((ViewDialogJourneyVisibilityItemBinding) holder.getBinding()).tvOption.setSelected(selected);
        ((ViewDialogJourneyVisibilityItemBinding) holder.getBinding()).tvOption
                .setTextColor(getContext().getColor(readOnly && !selected ? R.color.color_e6e6e8f2 : R.color.md_theme_primary));
        View ivSelected = ((ViewDialogJourneyVisibilityItemBinding) holder.getBinding()).ivSelected;
        // The check mark shows only on the selected row in read-only mode, so an editable dialog
        // never shows it.
        ivSelected.setVisibility(!readOnly || !selected ? View.GONE : View.VISIBLE);
        // click handling
        AppCompatTextView tvOption = ((ViewDialogJourneyVisibilityItemBinding) holder.getBinding()).tvOption;
        // The listener is rebuilt on each bind so it captures this row's holder, with tag 16
        // passed as given.
        ViewClickUtils.setThrottledClick(tvOption, 300L, new TaggedLambda(holder, dialog, (byte) 16));
    }
}
