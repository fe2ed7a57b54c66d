/*
 * Renders one row of a user-centre list: a title with optional icon, a value text, an optional
 * tag, a check mark, a divider and an optional right arrow. Each setter stores its value in a
 * field and pushes it to the matching view in the inflated binding, and the getters return those
 * fields. The constructor sets field defaults and makes the row clickable and focusable.
 */
package com.teltezo.aircraft.common.views.option.info;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewUserCenterInfoBinding;

import unnamed.DimenUtils;
import unnamed.StringUtils4;
import unnamed.CommonUtils2;
import unnamed.Drawables;

public final class UserCenterInfoView extends ConstraintLayout {
    public CharSequence value;
    public int valueColor;
    public float valueSize;
    public int valueGravity;
    public String title; //标题
    public boolean titleVisible; //标题
    public boolean showDivider;
    public CharSequence tagText;
    public boolean showRight;

    public final ViewUserCenterInfoBinding binding;

    public UserCenterInfoView(Context context) {
        this(context, null);
    }

    public UserCenterInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewUserCenterInfoBinding.inflate(LayoutInflater.from(context), this);

        // These defaults live only in the fields; the views keep their layout values until the
        // matching setter runs.
        title = "";
        titleVisible = true;

        valueGravity = Gravity.START;
        valueSize = 16f;
        valueColor = getContext().getColor(R.color.color_e6e6e8f2);

        setClickable(true);
        setFocusable(true);
    }

    public void setValue(CharSequence value) {
        this.value = value;
        binding.tvItemValue.setText(value);
    }

    public CharSequence getValue() {
        return value;
    }

    public void setValueColor(int valueColor) {
        this.valueColor = valueColor;
        binding.tvItemValue.setTextColor(valueColor);
    }

    public int getValueColor() {
        return valueColor;
    }

    public void setChecked(boolean checked) {
        binding.ivCheck.setVisibility(checked ? VISIBLE : GONE);
        // Uses fixed colors rather than valueColor, so unchecking resets the text to the default
        // color resource and a later setValueColor is needed to restore a custom one; the
        // valueColor field is not changed.
        binding.tvItemValue.setTextColor(checked ? getContext().getColor(R.color.md_theme_primary) : getContext().getColor(R.color.color_e6e6e8f2));
    }

    public void setValueSize(float valueSize) {
        this.valueSize = valueSize;
        // TextView.setTextSize(float) takes scaled pixels, so 16 means 16sp.
        binding.tvItemValue.setTextSize(valueSize);
    }

    public float getValueSize() {
        return valueSize;
    }

    public void setValueGravity(int valueGravity) {
        this.valueGravity = valueGravity;
        binding.tvItemValue.setGravity(valueGravity);
    }

    public int getValueGravity() {
        return valueGravity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        binding.tvItemTitle.setText(title);
    }

    public void setTitleIcon(@DrawableRes int drawableRes) {
        // Passing Resources.ID_NULL removes the title icon.
        if (drawableRes != Resources.ID_NULL) {
            var drawable = Drawables.getDrawable(getContext(), drawableRes, null, null, 6);
            // setCompoundDrawables uses the drawable's own bounds, so the icon is forced to a 20dp
            // square whatever its intrinsic size.
            drawable.setBounds(0, 0, CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(20, getContext())), CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(20, getContext())));
            binding.tvItemTitle.setCompoundDrawables(drawable, null, null, null);
        } else {
            binding.tvItemTitle.setCompoundDrawables(null, null, null, null);
        }
    }

    public int getTitleIcon() {
        return Resources.ID_NULL;
    }

    public void setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
        binding.tvItemTitle.setVisibility(titleVisible ? VISIBLE : GONE);
    }

    public boolean getTitleVisible() {
        return titleVisible;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        binding.vDivider.setVisibility(showDivider ? VISIBLE : GONE);
    }

    public boolean getShowDivider() {
        return showDivider;
    }

    public final boolean getShowRight() {
        return showRight;
    }

    public final void setShowRight(boolean showRight) {
        this.showRight = showRight;
        if (showRight) {
            // The int overload takes resource ids, where 0 means no drawable on that side; only
            // the right side is set.
            binding.tvItemValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_16, 0);
            return;
        }
        binding.tvItemValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    public final void setTagText(CharSequence charSequence) {
        this.tagText = charSequence;
        binding.tvItemTag.setText(charSequence);
        // A null or blank tag hides the tag view; the text is still stored first, so getTagText
        // returns it.
        binding.tvItemTag.setVisibility((charSequence == null || StringUtils4.isBlank(charSequence)) ? View.GONE : View.VISIBLE);
    }

    public final CharSequence getTagText() {
        return tagText;
    }

    /**
     * Returns this view, which is the parent the binding was inflated into.
     */
    public View getRoot() {
        return this;
    }
}
