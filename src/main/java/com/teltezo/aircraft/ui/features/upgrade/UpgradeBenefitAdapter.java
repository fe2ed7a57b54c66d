/*
 * Binds one row of the tier benefit table. Each row shows either a table layout with light and
 * super check cells, or a description layout with icon, title and text, and showDescription picks
 * which. selectedTier decides which check icon is drawn active. Throttled handlers receive this
 * adapter and the item for the row and both cells. Because showDescription and selectedTier are
 * read only during binding, changing them takes effect only after rows are rebound.
 */
package com.teltezo.aircraft.ui.features.upgrade;

import android.view.View;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.databinding.ActivityUpgradeBenefitItemBinding;

import unnamed.BenefitClickHandler;
import unnamed.BenefitItem;
import unnamed.CardActionHandler;
import unnamed.MembershipLevel;
import unnamed.ViewClickUtils;

public final class UpgradeBenefitAdapter extends BaseQuickBindingAdapter<Object, ActivityUpgradeBenefitItemBinding> {

    /**
     * Public action hooks for the super and light cells, assigned from outside the adapter.
     */
    public CardActionHandler onSuperClick;
    public CardActionHandler onLightClick;
    public MembershipLevel selectedTier;
    public boolean showDescription;

    @Override
    public final void converted(BaseQuickBindingHolder holder, Object o) {
        BenefitItem item = (BenefitItem) o;
        // superOnly drives two things below: it hides the light check and gives the description
        // title the highlight color.
        boolean light = item.superOnly;
        String title = item.title;
        ViewClickUtils.setThrottledClick(((ActivityUpgradeBenefitItemBinding) holder.getBinding()).tableRow, 300L, new BenefitClickHandler(this, item, (byte) 0));
        ((ActivityUpgradeBenefitItemBinding) holder.getBinding()).descriptionRow.setOnClickListener(null);
        // The light cell uses a different BenefitClickHandler constructor than the row and the
        // super cell.
        ViewClickUtils.setThrottledClick(((ActivityUpgradeBenefitItemBinding) holder.getBinding()).lightCell, 300L, new BenefitClickHandler(item, this));
        ViewClickUtils.setThrottledClick(((ActivityUpgradeBenefitItemBinding) holder.getBinding()).superCell, 300L, new BenefitClickHandler(this, item, (byte) 2));
        ((ActivityUpgradeBenefitItemBinding) holder.getBinding()).ivDivider.setVisibility(showDescription ? View.GONE : View.VISIBLE);
        ((ActivityUpgradeBenefitItemBinding) holder.getBinding()).tableRow.setVisibility(showDescription ? View.GONE : View.VISIBLE);
        ((ActivityUpgradeBenefitItemBinding) holder.getBinding()).descriptionRow.setVisibility(showDescription ? View.VISIBLE : View.GONE);
        ((ActivityUpgradeBenefitItemBinding) holder.getBinding()).ivIcon.setImageResource(item.iconRes);
        ((ActivityUpgradeBenefitItemBinding) holder.getBinding()).tvTitle.setText(title);
        ((ActivityUpgradeBenefitItemBinding) holder.getBinding()).ivDescriptionIcon.setImageResource(item.iconRes);
        ((ActivityUpgradeBenefitItemBinding) holder.getBinding()).tvDescriptionTitle.setText(title);
        ((ActivityUpgradeBenefitItemBinding) holder.getBinding()).tvDescriptionTitle.setTextColor(getContext().getColor(light ? com.teltezo.aircraft.common.R.color.color_ffffbc1e : com.teltezo.aircraft.common.R.color.color_e6e6e8f2));
        ((ActivityUpgradeBenefitItemBinding) holder.getBinding()).tvDescription.setText(item.description);
        ((ActivityUpgradeBenefitItemBinding) holder.getBinding()).ivLight.setVisibility(light ? View.GONE : View.VISIBLE);
        ((ActivityUpgradeBenefitItemBinding) holder.getBinding()).ivLight.setImageResource(selectedTier == MembershipLevel.LIGHT ? R.drawable.ic_upgrade_check_light : R.drawable.ic_upgrade_check_inactive);
        ((ActivityUpgradeBenefitItemBinding) holder.getBinding()).ivSuper.setImageResource(selectedTier == MembershipLevel.SUPER ? R.drawable.ic_upgrade_check_super : R.drawable.ic_upgrade_check_inactive);
    }
}
