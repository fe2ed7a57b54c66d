/*
 * Binds each wallet record to a list row: the avatar (with the default head image as fallback),
 * the action description, the time in full-date format, and the fee, colored and signed by its
 * value. Coin records get a gold icon after the amount. Other records have any icon cleared and,
 * when showCurrencyUnit is false, get a space and 元 appended.
 */
package com.teltezo.aircraft.ui.home_tab.profile.wallet;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.http.response.WalletResponse;
import com.teltezo.aircraft.databinding.ActivityWalletItemBinding;

import java.text.SimpleDateFormat;

import unnamed.AdapterConfig;
import unnamed.ImageLoader;
import unnamed.StringResources;
import unnamed.Drawables;
import unnamed.TimeFormatUtils;

public final class WalletAdapter extends BaseQuickDiffBindingAdapter<Object, ActivityWalletItemBinding> {
    /**
     * Only non-coin rows read this flag. Set it before binding, because rows already on screen
     * keep their text until they are rebound.
     */
    public boolean showCurrencyUnit;

    public WalletAdapter(AdapterConfig adapterConfig) {
        super(adapterConfig);
    }

    @Override
    public final void converted(BaseQuickBindingHolder baseQuickBindingHolder, Object item, int position) {
        // Items must be WalletResponse; anything else throws ClassCastException.
        WalletResponse item2 = (WalletResponse) item;
        baseQuickBindingHolder.getClass();
        item2.getClass();
        ImageLoader.load(((ActivityWalletItemBinding) baseQuickBindingHolder.getBinding()).ivAvatar, item2.getDisplayIcon(), true, R.drawable.img_head_default);
        ((ActivityWalletItemBinding) baseQuickBindingHolder.getBinding()).tvTitle.setText(item2.getTypeActionDescription());
        ((ActivityWalletItemBinding) baseQuickBindingHolder.getBinding()).tvTime.setText(TimeFormatUtils.format(Long.valueOf(item2.getTime()), (SimpleDateFormat) TimeFormatUtils.fullDateFormat.getValue()));
        // Zero and negative fees share one color and show the display fee as it is. A fee of 5
        // falls to the else branch and shows "+" plus the display fee in the other color.
        if (item2.getFee() <= 0) {
            ((ActivityWalletItemBinding) baseQuickBindingHolder.getBinding()).tvValue.setTextColor(getContext().getColor(R.color.color_e6e6e8f2));
            ((ActivityWalletItemBinding) baseQuickBindingHolder.getBinding()).tvValue.setText(item2.getDisplayFee());
        } else {
            ((ActivityWalletItemBinding) baseQuickBindingHolder.getBinding()).tvValue.setTextColor(getContext().getColor(R.color.color_ff48da84));
            ((ActivityWalletItemBinding) baseQuickBindingHolder.getBinding()).tvValue.setText("+" + item2.getDisplayFee());
        }
        if (item2.isCoin()) {
            AppCompatTextView tvValue = ((ActivityWalletItemBinding) baseQuickBindingHolder.getBinding()).tvValue;
            tvValue.getClass();
            int i = R.drawable.ic_gold_16;
            Context context = tvValue.getContext();
            context.getClass();
            tvValue.setCompoundDrawablesWithIntrinsicBounds(null, null, Drawables.getDrawable(context, i, null, null, 6), null);
            return;
        }
        AppCompatTextView tvValue2 = ((ActivityWalletItemBinding) baseQuickBindingHolder.getBinding()).tvValue;
        tvValue2.getClass();
        // Clearing is needed because rows are recycled: a view that last showed a coin record
        // would otherwise keep the gold icon.
        tvValue2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // Appending here cannot pile up across rebinds, because setText above has already replaced
        // the text.
        if (!this.showCurrencyUnit) {
            ((ActivityWalletItemBinding) baseQuickBindingHolder.getBinding()).tvValue.append(StringResources.getString(com.teltezo.aircraft.i18n.R.string.common_space));
            ((ActivityWalletItemBinding) baseQuickBindingHolder.getBinding()).tvValue.append("元");
        }
    }
}
