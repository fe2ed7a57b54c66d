/*
 * Click callback for one gift cell. It keeps the grid adapter, the cell's holder, its product and
 * an action byte. On each invoke it passes the holder's current layout position and the product to
 * the adapter's clickListener when the action is 0, or to its heartListener for any other action,
 * then returns Unit.
 */
package com.teltezo.aircraft.common.views.dialog;

import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.http.response.ProductResponse;

import unnamed.Callback6;
import kotlin.Unit;

public final class DirectBallGiftItemListener implements Callback6 {
    public final byte action;
    public final DirectBallSelectGiftDialog$DirectBallGiftGridAdapter adapter;
    public final BaseQuickBindingHolder holder;
    public final ProductResponse product;

    public DirectBallGiftItemListener(DirectBallSelectGiftDialog$DirectBallGiftGridAdapter adapter, BaseQuickBindingHolder holder, ProductResponse product, byte action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
        this.product = product;
    }

    @Override
    public final Object invoke(Object view) {
        switch (action) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                int defaultValue = DirectBallSelectGiftDialog$DirectBallGiftGridAdapter.$stable;
                // The position is read when the click happens, not when the listener is built, so
                // it stays correct after rows move or are inserted.
                this.adapter.clickListener.invoke(this.holder.getLayoutPosition(), this.product);
                return unit;
            }

            default: {
                Unit unit = Unit.INSTANCE;
                int defaultValue = DirectBallSelectGiftDialog$DirectBallGiftGridAdapter.$stable;
                this.adapter.heartListener.invoke(this.holder.getLayoutPosition(), this.product);
                return unit;
            }
        }
    }
}
