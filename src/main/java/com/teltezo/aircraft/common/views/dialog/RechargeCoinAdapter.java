/*
 * Binds recharge product rows and tracks which row is selected. Each row shows the coin amount, a
 * price taken from the fee in cents, and a selected state when its position equals
 * selectedPosition. setSelectedPosition stores the new position, rebinds every row and, when the
 * position is within the list, passes that product to onItemSelected.
 */
package com.teltezo.aircraft.common.views.dialog;

import android.view.View;

import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomRechargeItemBinding;
import com.teltezo.aircraft.common.http.response.ProductResponse;

import java.util.Collection;

import unnamed.AdapterConfig;
import unnamed.Callback6;
import unnamed.StringResources;

public final class RechargeCoinAdapter extends BaseQuickDiffBindingAdapter<Object, ViewDialogBottomRechargeItemBinding> {
    public static final int UNSET;

    /**
     * Starts at the int default of 0, so the first row shows as selected until another position is
     * set.
     */
    public int selectedPosition;

    /**
     * Must be assigned before setSelectedPosition is called with an in-range position, because it
     * is invoked without a null check.
     */
    public Callback6 onItemSelected;

    static {
        UNSET = 0;
    }

    public RechargeCoinAdapter(AdapterConfig config) {
        super(config);
    }

    @Override
    public final void converted(BaseQuickBindingHolder holder, Object item, int position) {
        ProductResponse responseProduct = (ProductResponse) item;
        int selected;
        float amount;
        // fee is stored in cents
        amount = responseProduct.getFee() / 100.0f;
        selected = selectedPosition;
        ((ViewDialogBottomRechargeItemBinding) holder.getBinding()).tvCoinValue.setText(String.valueOf(responseProduct.getConvertCoin()));
        ((ViewDialogBottomRechargeItemBinding) holder.getBinding()).getRoot().setSelected(selected == position);
        ((ViewDialogBottomRechargeItemBinding) holder.getBinding()).tvMoney.setText(StringResources.formatPrice(Float.valueOf(amount), true));
        ((ViewDialogBottomRechargeItemBinding) holder.getBinding()).tvSale.setVisibility(View.GONE);
    }

    public final void setSelectedPosition(int position) {
        selectedPosition = position;
        // Every row is rebound because the row that was selected before is not tracked, and it has
        // to lose its highlight.
        notifyItemRangeChanged(0, getItemCount());
        // Out-of-range values such as -1 clear all highlights without calling onItemSelected.
        if(position >= 0 && position < ((Collection) getItems()).size()) {
            onItemSelected.invoke(getItem(position));
        }

    }
}
