/*
 * A themed text button. The constructor fixes 16sp centered text, a 44dp minimum height,
 * clickability, the theme background and the theme text color. setAlphaWhenDisable swaps between
 * the two themed background drawables.
 */
package com.teltezo.aircraft.common.views.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltezo.aircraft.common.R;

import unnamed.DimenUtils;
import unnamed.CommonUtils2;

public final class AircraftButton extends AppCompatTextView {
    public boolean alphaWhenDisable;

    public AircraftButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        int color;
        setTextSize(16);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setEnabled(isEnabled());
        // 44dp is converted to pixels and rounded to an int; at a density of 2.0 this gives 88px.
        setMinHeight(CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(44, context)));
        setBackgroundResource(R.drawable.shape_btn_theme);

        color = context.getColor(R.color.color_e6e6e8f2);
        setTextColor(color);
    }

    public AircraftButton(Context context) {
        this(context, null);
    }

    @SuppressWarnings("unused")
    public final boolean getAlphaWhenDisable() {
        return alphaWhenDisable;
    }

    public final void setAlphaWhenDisable(boolean alphaWhenDisable) {
        // Only the background changes here; the flag is kept for the getter, and false restores
        // the constructor's default drawable.
        this.alphaWhenDisable = alphaWhenDisable;
        if (alphaWhenDisable) {
            setBackgroundResource(R.drawable.shape_btn_alpha_theme);
        } else {
            setBackgroundResource(R.drawable.shape_btn_theme);
        }
    }
}
