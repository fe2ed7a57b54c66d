/*
 * Grid adapter for choosing a gift that draws each product's icon, name and fee. It reflects two
 * pieces of state owned by the dialog: its selectedIndex and its productsById map of favourites. A
 * row is selected when its layout position equals selectedIndex, and it is a favourite when
 * productsById holds its id. Selection changes the background, the name colour and a shared scale,
 * while favourites change the heart icon. Each bind installs fresh click listeners on the heart
 * and on the whole item.
 */
package com.teltezo.aircraft.common.views.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.databinding.ItemDialogDirectBallGiftBinding;
import com.teltezo.aircraft.common.http.response.ProductResponse;

import unnamed.DispatchFunction2;
import unnamed.ImageLoader;
import unnamed.MultiActionLambda;
import unnamed.ViewClickUtils;

public final class DirectBallSelectGiftDialog$DirectBallGiftGridAdapter extends BaseQuickBindingAdapter<Object, ItemDialogDirectBallGiftBinding> {
    public static final int $stable;
    /**
     * The adapter reads this dialog's selectedIndex and productsById afresh on each bind, so
     * rebinding a row shows their current values.
     */
    public final DirectBallSelectGiftDialog dialog;
    public final MultiActionLambda clickListener;
    public final DispatchFunction2 heartListener;

    static {
        $stable = 0;
    }

    public DirectBallSelectGiftDialog$DirectBallGiftGridAdapter(DirectBallSelectGiftDialog dialog, MultiActionLambda clickListener, DispatchFunction2 heartListener) {
        super();
        this.dialog = dialog;
        this.clickListener = clickListener;
        this.heartListener = heartListener;
    }

    /**
     * Scales icon, name and fee by the same factor, so with 1.08 a 100px icon draws at 108px.
     */
    public static void setGiftScale(ItemDialogDirectBallGiftBinding binding, float scale) {
        binding.ivGiftIcon.setScaleX(scale);
        binding.ivGiftIcon.setScaleY(scale);
        binding.tvGiftName.setScaleX(scale);
        binding.tvGiftName.setScaleY(scale);
        binding.tvGiftFee.setScaleX(scale);
        binding.tvGiftFee.setScaleY(scale);
    }

    @Override
    public final void converted(BaseQuickBindingHolder holder, Object o) {
        ProductResponse item = (ProductResponse) o;
        DirectBallSelectGiftDialog dialog = this.dialog;
        // Layout position is compared, so a selectedIndex of 3 marks only the fourth row.
        boolean isSelected = dialog.selectedIndex == holder.getLayoutPosition();
        boolean isFavorite = dialog.productsById.containsKey(item.getId());
        ImageView ivGiftIcon = ((ItemDialogDirectBallGiftBinding) holder.getBinding()).ivGiftIcon;
        ImageLoader.load(ivGiftIcon, item.getIcon());
        TextView tvGiftName = ((ItemDialogDirectBallGiftBinding) holder.getBinding()).tvGiftName;
        String name = item.getName();
        // A null name is shown as empty text.
        tvGiftName.setText(name == null ? "" : name);
        ((ItemDialogDirectBallGiftBinding) holder.getBinding()).tvGiftFee.setText(item.getDisplayFee());
        if (isFavorite) {
            ((ItemDialogDirectBallGiftBinding) holder.getBinding()).ivHeart
                    .setImageResource(R.drawable.ic_ball_heart_fill);
        } else {
            ((ItemDialogDirectBallGiftBinding) holder.getBinding()).ivHeart.setImageResource(R.drawable.ic_ball_heart);
            ((ItemDialogDirectBallGiftBinding) holder.getBinding()).ivHeart.setImageTintList(null);
        }
        if (isSelected) {
            ((ItemDialogDirectBallGiftBinding) holder.getBinding()).clGiftItem
                    .setBackgroundResource(R.drawable.shape_gift_selected);
            ((ItemDialogDirectBallGiftBinding) holder.getBinding()).tvGiftName
                    .setTextColor(getContext().getColor(R.color.md_theme_primary));
            setGiftScale((ItemDialogDirectBallGiftBinding) holder.getBinding(), 1.08F);
        } else {
            ((ItemDialogDirectBallGiftBinding) holder.getBinding()).clGiftItem.setBackgroundResource(0);
            ((ItemDialogDirectBallGiftBinding) holder.getBinding()).tvGiftName
                    .setTextColor(getContext().getColor(R.color.color_e6e6e8f2));
            setGiftScale((ItemDialogDirectBallGiftBinding) holder.getBinding(), 1.0F);
        }
        // click areas: the heart toggles the favorite, the item selects the gift
        ImageView ivHeart = ((ItemDialogDirectBallGiftBinding) holder.getBinding()).ivHeart;
        // Listeners are set on every bind so they capture this row's holder and item. The byte tag
        // selects the item action (0) or the heart action (1).
        ViewClickUtils.setThrottledClick(ivHeart, 300L, new DirectBallGiftItemListener(this, holder, item, (byte) 1));
        ConstraintLayout clGiftItem = ((ItemDialogDirectBallGiftBinding) holder.getBinding()).clGiftItem;
        ViewClickUtils.setThrottledClick(clGiftItem, 300L, new DirectBallGiftItemListener(this, holder, item, (byte) 0));
    }
}
