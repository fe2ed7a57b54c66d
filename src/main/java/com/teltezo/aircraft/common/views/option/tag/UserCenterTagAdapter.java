/*
 * Renders each tag item as a styled text chip. It takes the text from tagId, applies the item's
 * background tint, background resource and text size, and sets vertical padding from a dp value.
 * The view's existing left and right padding is left as it is.
 */
package com.teltezo.aircraft.common.views.option.tag;

import android.widget.TextView;

import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.databinding.ViewUserCenterTagItemBinding;
import com.teltezo.aircraft.common.views.tag.TagValue;

import unnamed.ColorStateUtils;
import androidx.recyclerview.widget.AsyncDifferConfig;
import unnamed.DimenUtils;

public final class UserCenterTagAdapter extends BaseQuickDiffBindingAdapter {
    protected UserCenterTagAdapter() {
        super((AsyncDifferConfig) null);
    }

    @Override
    public final void converted(BaseQuickBindingHolder holder, Object item, int position) {
        TagValue tagValue = (TagValue) item;

        // These getClass() calls throw NullPointerException if holder or item is null, before any
        // view is touched.
        holder.getClass();

        tagValue.getClass();

        ViewUserCenterTagItemBinding viewUserCenterTagItemBinding = (ViewUserCenterTagItemBinding) holder.getBinding();
        viewUserCenterTagItemBinding.tvTagItem.setText(tagValue.tagId);

        TextView textView = ((ViewUserCenterTagItemBinding) holder.getBinding()).tvTagItem;

        textView.setBackgroundTintList(ColorStateUtils.toColorStateList(tagValue.backgroundColor));
        textView.setBackgroundResource(tagValue.background);
        // The single-argument setTextSize treats the value as sp, so textSize must be in sp, not
        // pixels.
        textView.setTextSize(tagValue.textSize);

        // Vertical padding is given in dp and applied to top and bottom only.
        int paddingTop = DimenUtils.dpToPx(tagValue.textPaddingDp);
        int paddingBottom = DimenUtils.dpToPx(tagValue.textPaddingDp);
        // The left and right padding are read back from the view, so only the vertical padding
        // changes on each bind.
        textView.setPadding(textView.getPaddingLeft(), paddingTop, textView.getPaddingRight(), paddingBottom);
    }
}
