/*
 * Binds city rows for the city dialog. A row is active when its local or English name equals
 * currentQuery. Active rows show the check icon, the accent text color and the active background.
 * Other rows hide the icon and use the plain colors. The label is the city and the country joined
 * by " · ". It goes through TextHighlightKt.highlight with highlightKeyword as the single keyword
 * and a LambdaDispatcher callback, so the query and the keyword must be set before rows are bound
 * for them to take effect.
 */
package com.teltezo.aircraft.common.views.dialog.city;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.data.entity.CityEntity;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomCityPageItemBinding;

import unnamed.DimenUtils;
import unnamed.LambdaDispatcher;
import unnamed.TextHighlightKt;
import unnamed.StringFormatter;
import unnamed.KotlinIntrinsics;

import kotlin.jvm.functions.Function1;

public final class BottomCityDialog$CityItemAdapter extends BaseQuickBindingAdapter<Object, ViewDialogBottomCityPageItemBinding> {
    public static final int UNSET;
    /**
     * Compared against both name fields in converted to decide which row gets the check mark.
     */
    public String currentQuery = null;

    /**
     * Passed as the single keyword to the highlight call when the label text is set.
     */
    public String highlightKeyword = null;

    static {
        UNSET = 0;
    }

    @Override
    public final void converted(BaseQuickBindingHolder holder, Object item) {
        CityEntity citySelectEntity = (CityEntity) item;
        boolean isActive;
        isActive = false;
        // the current city may match either the local or the English name
        if (KotlinIntrinsics.areEqual(citySelectEntity.getCity(), currentQuery) || KotlinIntrinsics.areEqual(citySelectEntity.getCityEn(), currentQuery)) {
            isActive = true;
        }

        String label;

        // Null parts become "", so a city "Paris" with no country gives the label "Paris · ".
        label = citySelectEntity.getCity();
        if (label == null) {
            label = "";
        }

        label = label + " · " + (citySelectEntity.getCountry() == null ? "" : citySelectEntity.getCountry());
        ((ViewDialogBottomCityPageItemBinding) holder.getBinding()).ivCheck.setVisibility(isActive ? View.VISIBLE : View.GONE);


        // Both branches set the icon, the text color, the background and the left padding, because
        // recycled rows would otherwise keep an earlier row's active styling.
        if (isActive) {
            int paddingLeft = DimenUtils.dpToPx(16);

            ((ViewDialogBottomCityPageItemBinding) holder.getBinding()).tvSingleItem.setTextColor(getContext().getColor(R.color.color_ff4adede));

            // Background color used only for the active row. Inactive rows use color_1ae6e8f2.
            int rid = R.color.color_33e6e8f2;
            AppCompatTextView tvSingleItem = ((ViewDialogBottomCityPageItemBinding) holder.getBinding()).tvSingleItem;

            StringFormatter.setTextBackgroundColor(getContext(), rid, tvSingleItem);

            // Only the left padding changes to 16 dp. Top, right and bottom keep their current
            // values.
            int paddingTop = ((ViewDialogBottomCityPageItemBinding) holder.getBinding()).tvSingleItem.getPaddingTop();
            ((ViewDialogBottomCityPageItemBinding) holder.getBinding()).tvSingleItem.setPadding(paddingLeft, paddingTop, ((ViewDialogBottomCityPageItemBinding) holder.getBinding()).tvSingleItem.getPaddingRight(), ((ViewDialogBottomCityPageItemBinding) holder.getBinding()).tvSingleItem.getPaddingBottom());
        } else {
            ((ViewDialogBottomCityPageItemBinding) holder.getBinding()).tvSingleItem.setTextColor(getContext().getColor(R.color.color_e6e6e8f2));

            AppCompatTextView tvSingleItem = ((ViewDialogBottomCityPageItemBinding) holder.getBinding()).tvSingleItem;
            StringFormatter.setTextBackgroundColor(getContext(), R.color.color_1ae6e8f2, tvSingleItem);

            // The inactive branch uses the same 16 dp left padding as the active branch, so the
            // text lines up in every row.
            int paddingLeft = DimenUtils.dpToPx(16);
            int paddingTop = ((ViewDialogBottomCityPageItemBinding) holder.getBinding()).tvSingleItem.getPaddingTop();
            ((ViewDialogBottomCityPageItemBinding) holder.getBinding()).tvSingleItem.setPadding(paddingLeft, paddingTop, ((ViewDialogBottomCityPageItemBinding) holder.getBinding()).tvSingleItem.getPaddingRight(), ((ViewDialogBottomCityPageItemBinding) holder.getBinding()).tvSingleItem.getPaddingBottom());
        }


        ((ViewDialogBottomCityPageItemBinding) holder.getBinding()).tvSingleItem.setText(TextHighlightKt.highlight(label, new String[]{highlightKeyword}, (Function1) new LambdaDispatcher(this, (byte) 11)));
    }
}
