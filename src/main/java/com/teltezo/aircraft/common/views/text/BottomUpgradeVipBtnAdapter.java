/*
 * Shows each list item as a row holding one styled button whose click goes to a dispatcher built
 * with this adapter. The ClickHandler3 passed to the constructor stays in the public callback
 * field, where that dispatcher can reach it through the adapter. Each bind sets the background and
 * the click handler again.
 */
package com.teltezo.aircraft.common.views.text;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.databinding.ViewBottomVipBtnBinding;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import kotlin.Unit;

import unnamed.ClickHandler3;
import unnamed.LambdaDispatcher;
import unnamed.ViewClickUtils;

/**
 * Binds each Unit item (FeedFragment's one-button list) to a button row. No field of the item is read here, so every row looks
 * and behaves the same.
 */
public final class BottomUpgradeVipBtnAdapter extends BaseQuickBindingAdapter<Unit, ViewBottomVipBtnBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Final, so it is fixed for the adapter's lifetime; the click dispatcher receives the adapter,
     * not this handler directly.
     */
    public final ClickHandler3 callback;

    public BottomUpgradeVipBtnAdapter(ClickHandler3 clickHandler3) {
        this.callback = clickHandler3;
    }

    @Override // com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter
    public final void converted(BaseQuickBindingHolder<ViewBottomVipBtnBinding> baseQuickBindingHolder, Unit item) {
        Unit item2 = item;
        baseQuickBindingHolder.getClass();
        item2.getClass();
        ViewBottomVipBtnBinding binding = baseQuickBindingHolder.getBinding();
        // Set on every bind, so a recycled row gets this drawable back even if something else
        // changed its background.
        binding.btnVip.setBackgroundResource(R.drawable.shape_btn_theme_vip);
        AircraftButton btnVip = binding.btnVip;
        btnVip.getClass();
        // Each bind creates a fresh LambdaDispatcher with this adapter and the tag 18, and
        // installs it through ViewClickUtils.setThrottledClick with 300L.
        ViewClickUtils.setThrottledClick(btnVip, 300L, new LambdaDispatcher(this, (byte) 18));
    }
}
