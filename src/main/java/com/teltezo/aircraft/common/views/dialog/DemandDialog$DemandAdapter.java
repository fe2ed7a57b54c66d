/*
 * Checklist adapter for demands, showing each KeyValue's value and ticking its checkbox when
 * selectedValues holds that item.
 */
package com.teltezo.aircraft.common.views.dialog;

import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.data.entity.KeyValue;
import com.teltezo.aircraft.common.databinding.ViewDialogDemandsItemBinding;

import java.util.LinkedHashSet;

public final class DemandDialog$DemandAdapter extends BaseQuickBindingAdapter<Object, ViewDialogDemandsItemBinding> {
    /**
     * Membership checks use KeyValue's equals and hashCode, so a separate instance that is equal
     * still shows as selected.
     */
    public final LinkedHashSet<KeyValue> selectedValues = new LinkedHashSet<>();

    @Override
    public final void converted(BaseQuickBindingHolder holder, Object o) {
        KeyValue item = (KeyValue) o;
        // demand text
        ((ViewDialogDemandsItemBinding) holder.getBinding()).tvDemand.setText(item.getValue());
        // checked state
        ((ViewDialogDemandsItemBinding) holder.getBinding()).ivCheckbox.setSelected(selectedValues.contains(item));
    }
}
