/*
 * Binds the empty-state row. Its item is kotlin Unit and it carries no data, so binding only
 * checks that holder and item are non-null; a non-Unit item throws ClassCastException at the cast.
 */
package com.teltezo.aircraft.ui.home_tab.stage.ball;

import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import kotlin.Unit;


/**
 * 接球空态适配器
 */
public final class BallReceivingEmptyAdapter extends BaseQuickBindingAdapter<Object, com.teltezo.aircraft.databinding.ItemBallReceivingEmptyBinding> {

    @Override
    public final void converted(BaseQuickBindingHolder baseQuickBindingHolder, Object u) {
        Unit unit = (Unit) u;
        ((BaseQuickBindingHolder) baseQuickBindingHolder).getClass();
        (unit).getClass();
    }
}
