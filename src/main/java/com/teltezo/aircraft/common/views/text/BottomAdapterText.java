/*
 * Puts each String item into its row's tvText view as given.
 */
package com.teltezo.aircraft.common.views.text;

import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.databinding.ViewBottomTextBinding;

public final class BottomAdapterText extends BaseQuickBindingAdapter<String, ViewBottomTextBinding> {
    @Override
    public final void converted(BaseQuickBindingHolder<ViewBottomTextBinding> baseQuickBindingHolder, String str) {
        // getClass() throws NullPointerException on null, so a null holder or string fails here
        // before any view changes.
        baseQuickBindingHolder.getClass();
        str.getClass();
        baseQuickBindingHolder.getBinding().tvText.setText(str);
    }
}
