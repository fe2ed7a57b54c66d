/*
 * Binds each area-code entry to a list row, showing the area name and the code prefixed with a
 * plus sign.
 */
package com.teltezo.aircraft.ui.features.code;

import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.http.response.AreaCodeResponse;
import com.teltezo.aircraft.databinding.ActivitySmsCodeItemBinding;

import unnamed.AdapterConfig;

//区号列表适配器
public final class SmsCodeAdapter extends BaseQuickDiffBindingAdapter<Object, ActivitySmsCodeItemBinding> {
    /**
     * Casts each item to AreaCodeResponse, so the list must hold only those. A null area shows as
     * empty text, and a code of 44 shows as +44.
     */
    @Override
    public final void converted(BaseQuickBindingHolder holder, Object item, int position) {
        AreaCodeResponse data = (AreaCodeResponse) item;
        String area = data.getArea();
        if (area == null) {
            area = "";
        }
        ((ActivitySmsCodeItemBinding) holder.getBinding()).tvTitle.setText(area);
        ((ActivitySmsCodeItemBinding) holder.getBinding()).tvCode.setText("+" + data.getCode());
    }

    public SmsCodeAdapter(AdapterConfig config) {
        super(config);
    }
}
