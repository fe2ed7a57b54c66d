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

/**
 * Binds FilterOption rows. The selected row uses the primary color and a check mark, and other
 * rows are dimmed. Rows are recycled, so every branch sets visibility and color explicitly.
 * Otherwise a row would keep the icon, check or color of the previous item.
 */
final class DropdownMenuAdapter extends BaseQuickDiffBindingAdapter<Object, ViewPopupDropdownMenuItemBinding> {
  public final Function1 onItemSelected;

  public DropdownMenuAdapter(Function1 onItemSelected) {
    super(new DiffCallback((byte) 1));
    this.onItemSelected = onItemSelected;
  }

  @Override
  public final void converted(BaseQuickBindingHolder holder, Object o, int position) {
    FilterOption item = (FilterOption) o;
    holder.getClass();
    item.getClass();

    boolean z = item.selected;
    int color = getContext().getColor(R.color.md_theme_primary);
    int color2 = getContext().getColor(R.color.color_e6e6e8f2);
    ColorStateList colorStateList = ColorStateUtils.toColorStateList(getContext().getColor(R.color.color_99e6e8f2));

    TextView textView = ((ViewPopupDropdownMenuItemBinding) holder.getBinding()).tvTitle;
    textView.setText(item.title);

    final Integer num = item.iconRes;
    if (num != null) {
      ImageView imageView = ((ViewPopupDropdownMenuItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(
          ((ViewPopupDropdownMenuItemBinding) holder.getBinding()).ivIcon, View.VISIBLE, holder)).ivIcon;
      imageView.setImageResource(num);
      ImageView imageView2 = ((ViewPopupDropdownMenuItemBinding) holder.getBinding()).ivIcon;
      // The selected row leaves the icon untinted so the drawable keeps its own colors. Unselected
      // rows get the dim tint.
      imageView2.setImageTintList(z ? (ColorStateList)null : (ColorStateList)colorStateList);
    } else {
      // No icon resource means the icon view is hidden, not left with a stale image.
      View view = ((ViewPopupDropdownMenuItemBinding) holder.getBinding()).ivIcon;
      view.getClass();
      view.setVisibility(View.GONE);
    }

    if (z) {
      TextView textView2 = ((ViewPopupDropdownMenuItemBinding) holder.getBinding()).tvTitle;
      textView2.setTextColor(color);

      ImageView checkView = ((ViewPopupDropdownMenuItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(
          ((ViewPopupDropdownMenuItemBinding) holder.getBinding()).ivCheck, View.VISIBLE, holder)).ivCheck;
      checkView.setImageTintList(ColorStateUtils.toColorStateList(color));
    } else {
      TextView textView3 = ((ViewPopupDropdownMenuItemBinding) holder.getBinding()).tvTitle;
      textView3.setTextColor(color2);
      View view2 = ((ViewPopupDropdownMenuItemBinding) holder.getBinding()).ivCheck;
      view2.getClass();
      view2.setVisibility(View.GONE);
    }

    View view3 = ((ViewPopupDropdownMenuItemBinding) holder.getBinding()).divider;
    view3.getClass();
    // Only the last row has no divider. This is based on the position at bind time, so a row keeps
    // its divider state until it is rebound.
    view3.setVisibility(position != getItems().size() - 1 ? View.VISIBLE : View.GONE);

    LinearLayoutCompat linearLayoutCompat = ((ViewPopupDropdownMenuItemBinding)holder.getBinding()).llContent;
    linearLayoutCompat.getClass();
    // A 300 ms throttle ignores rapid repeat taps. The listener holds this row's option.
    ViewClickUtils.setThrottledClick(linearLayoutCompat, 300L, new DropdownItemClickListener(this, item));
  }
}
