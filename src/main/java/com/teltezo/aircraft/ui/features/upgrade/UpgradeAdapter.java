/*
 * Shows the purchasable products as a diffing list of cards, each with its name, price and, for
 * one-day products, a trial badge. Prices come from fees stored in hundredths and are divided by
 * 100 for display; a higher original fee is shown struck through before the current one. The
 * adapter tracks one selected index. setSelectedPosition redraws the old and new rows and passes
 * the new product to onSelectionChanged, and getSelectedProduct maps the index back to a product,
 * or null.
 */
package com.teltezo.aircraft.ui.features.upgrade;

import kotlin.collections.CollectionsKt;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.databinding.ActivityUpgradeItemBinding;

import unnamed.ByteTagFunction;
import unnamed.Callback6;
import unnamed.ColorStateUtils;
import unnamed.DialogClickHandler;
import unnamed.DiffCallback;
import unnamed.DimenUtils;
import unnamed.StringResources;
import unnamed.ViewClickUtils;

public final class UpgradeAdapter extends BaseQuickDiffBindingAdapter<ProductResponse, ActivityUpgradeItemBinding> {

    /**
     * -1 means no selection; setSelectedPosition keeps this either a valid index or -1.
     */
    public int selectedPosition = -1;
    /**
     * Default selection callback; owners can replace it, since the field is public.
     */
    public Callback6 onSelectionChanged = new ByteTagFunction((byte) 16);

    // Products are told apart by id, so a reloaded list with the same products keeps its rows.
    public UpgradeAdapter() {
        super(new DiffCallback((byte) 1));
    }

    @Override
    public final void converted(BaseQuickBindingHolder<ActivityUpgradeItemBinding> holder, ProductResponse item, int position) {
        ProductResponse product = (ProductResponse) item;
        // Selection is matched against the holder's current adapter position, not the position
        // argument.
        boolean selected = selectedPosition == holder.getBindingAdapterPosition();
        ((ActivityUpgradeItemBinding) holder.getBinding()).card.setBackgroundResource(selected ? R.drawable.bg_upgrade_product_selected : R.drawable.bg_upgrade_product_normal);
        ((ActivityUpgradeItemBinding) holder.getBinding()).tvItemValue.setBackgroundTintList(ColorStateUtils.toColorStateList(getContext().getColor(selected ? com.teltezo.aircraft.common.R.color.color_ff787ff6 : com.teltezo.aircraft.common.R.color.color_33e6e8f2)));
        ((ActivityUpgradeItemBinding) holder.getBinding()).tvItemTitle.setText(product.getName());
        SpanUtils subtitle = SpanUtils.with(((ActivityUpgradeItemBinding) holder.getBinding()).tvItemSubtitle);
        long originFee = product.getOriFee();
        // Show the original price struck through before the discounted one
        if (originFee > product.getFee()) {
            // Example: oriFee 1990 and fee 990 show a struck-through 19.9, a 4 dp gap, then 9.9;
            // when oriFee is equal or lower, only the fee is shown.
            subtitle.append(StringResources.formatPrice(originFee / 100f, true));
            subtitle.setStrikethrough();
            subtitle.appendSpace(DimenUtils.dpToPx(4, getContext()));
        }
        subtitle.append(StringResources.formatPrice(product.getFee() / 100f, true));
        subtitle.create();
        ((ActivityUpgradeItemBinding) holder.getBinding()).tvItemValue.setText("新手体验");
        ((ActivityUpgradeItemBinding) holder.getBinding()).tvItemValue.setVisibility(product.getDayCount() == 1 ? View.VISIBLE : View.GONE);
        // Each bind installs a fresh throttled listener tied to this holder, so a recycled card
        // never keeps another row's handler.
        ViewClickUtils.setThrottledClick(((ActivityUpgradeItemBinding) holder.getBinding()).card, 300L, new DialogClickHandler(holder, this, (byte) 8));
    }

    public final ProductResponse getSelectedProduct() {
        // getOrNull returns null for -1 or for an index past the end of the current items.
        return (ProductResponse) CollectionsKt.getOrNull(getItems(), selectedPosition);
    }

    public final void setSelectedPosition(int selectedPosition) {
        int previousSelectedPosition = this.selectedPosition;
        // Out-of-range input collapses to -1; for example, 5 with three items, or -2, both clear
        // the selection.
        this.selectedPosition = (selectedPosition >= 0 && selectedPosition < getItems().size() ? selectedPosition : null) != null ? selectedPosition : -1;
        // The old row is redrawn only if its index still fits the current list.
        if (previousSelectedPosition >= 0 && previousSelectedPosition < getItems().size()) {
            notifyItemChanged(previousSelectedPosition);
        }
        if (this.selectedPosition >= 0 && this.selectedPosition < getItems().size()) {
            notifyItemChanged(this.selectedPosition);
            // The callback fires for every valid selection, including reselecting the same row;
            // clearing to -1 triggers no callback.
            onSelectionChanged.invoke(getItem(this.selectedPosition));
        }
    }
}
