/*
 * Binds the list footer from a Unit item by writing a fixed notice that leaving the page does not
 * affect the user's receiving state.
 */
package com.teltezo.aircraft.ui.home_tab.stage.ball;

import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.databinding.ItemBallReceivingFooterBinding;
import kotlin.Unit;


public final class BallReceivingFooterAdapter extends BaseQuickBindingAdapter<Object, ItemBallReceivingFooterBinding> {

    @Override
    public final void converted(BaseQuickBindingHolder baseQuickBindingHolder, Object u) {
        Unit unit = (Unit) u;
        ((BaseQuickBindingHolder) baseQuickBindingHolder).getClass();
        (unit).getClass();
        ItemBallReceivingFooterBinding binding = ((ItemBallReceivingFooterBinding) ((BaseQuickBindingHolder) baseQuickBindingHolder).getBinding());
        // The notice is rewritten on every bind, whatever the item is.
        binding.tvFooterNotice.setText("- 离开本页面不会影响你的接球状态 -");
    }
}
