/*
 * Binds FilterOption rows in a popup dropdown. Each row shows the title and an optional icon. A
 * selected row gets the primary color on its title and a tinted check mark. Other rows get a
 * lighter title, a dimmed icon tint and no check mark. A divider appears under every row except
 * the last. A throttled click on the row content reports the option through onItemSelected.
 */
package com.teltezo.aircraft.common.views.popup;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.databinding.ViewPopupDropdownMenuItemBinding;

import kotlin.jvm.functions.Function1;

import unnamed.BindingHolderUtils;
import unnamed.ColorStateUtils;
import unnamed.DiffCallback;
import unnamed.FilterOption;
import unnamed.ViewClickUtils;

final class DropdownMenuAdapter extends BaseQuickDiffBindingAdapter<Object, ViewPopupDropdownMenuItemBinding> {
  public final Function1 onItemSelected;

  public DropdownMenuAdapter(Function1 onItemSelected) {
    super(new DiffCallback((byte) 1));
    this.onItemSelected = onItemSelected;
  }

  @Override
  public final void converted(BaseQuickBindingHolder holder, Object rawItem, int position) {
    FilterOption item = (FilterOption) rawItem;
    holder.getClass();
    item.getClass();

    boolean isSelected = item.selected;
    int selectedColor = getContext().getColor(R.color.md_theme_primary);
    int normalColor = getContext().getColor(R.color.color_e6e6e8f2);
    // The colors are resolved from the context on every bind, so they follow the current theme
    // resources.
    ColorStateList dimTint = ColorStateUtils.toColorStateList(getContext().getColor(R.color.color_99e6e8f2));

    TextView textView = ((ViewPopupDropdownMenuItemBinding) holder.getBinding()).tvTitle;
    textView.setText(item.title);

    final Integer iconRes = item.iconRes;
    if (iconRes != null) {
      ImageView shownIconView = ((ViewPopupDropdownMenuItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(
          ((ViewPopupDropdownMenuItemBinding) holder.getBinding()).ivIcon, View.VISIBLE, holder)).ivIcon;
      shownIconView.setImageResource(iconRes);
      ImageView iconView = ((ViewPopupDropdownMenuItemBinding) holder.getBinding()).ivIcon;
      // A null tint leaves the icon in its own colors on the selected row, while other rows get
      // the semi-transparent dim tint.
      iconView.setImageTintList(isSelected ? (ColorStateList)null : dimTint);
    } else {
      View iconView = ((ViewPopupDropdownMenuItemBinding) holder.getBinding()).ivIcon;
      iconView.getClass();
      // Rows are recycled, so the icon must be hidden explicitly, or a holder last bound to an
      // item with an icon would keep showing it.
      iconView.setVisibility(View.GONE);
    }

    if (isSelected) {
      TextView selectedTitleView = ((ViewPopupDropdownMenuItemBinding) holder.getBinding()).tvTitle;
      selectedTitleView.setTextColor(selectedColor);

      ImageView checkView = ((ViewPopupDropdownMenuItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(
          ((ViewPopupDropdownMenuItemBinding) holder.getBinding()).ivCheck, View.VISIBLE, holder)).ivCheck;
      checkView.setImageTintList(ColorStateUtils.toColorStateList(selectedColor));
    } else {
      TextView normalTitleView = ((ViewPopupDropdownMenuItemBinding) holder.getBinding()).tvTitle;
      normalTitleView.setTextColor(normalColor);
      View checkView = ((ViewPopupDropdownMenuItemBinding) holder.getBinding()).ivCheck;
      checkView.getClass();
      // For the same recycling reason, the check mark is hidden on every unselected bind.
      checkView.setVisibility(View.GONE);
    }

    View dividerView = ((ViewPopupDropdownMenuItemBinding) holder.getBinding()).divider;
    dividerView.getClass();
    // The divider is hidden only on the last position. With 3 items, positions 0 and 1 show it and
    // position 2 does not.
    dividerView.setVisibility(position != getItems().size() - 1 ? View.VISIBLE : View.GONE);

    LinearLayoutCompat linearLayoutCompat = ((ViewPopupDropdownMenuItemBinding)holder.getBinding()).llContent;
    linearLayoutCompat.getClass();
    // Clicks within 300 ms are throttled, and each bind installs a new listener that holds the
    // item bound at that moment.
    ViewClickUtils.setThrottledClick(linearLayoutCompat, 300L, new DropdownItemClickListener(this, item));
  }
}
