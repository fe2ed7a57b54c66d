/*
 * Image view that acts as a multiple-choice checkbox by swapping its drawable whenever its
 * selected state changes; the constructor selects false, so a new box shows the unchecked icon.
 */
package com.teltezo.aircraft.common.views.checkbox;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.teltezo.aircraft.common.R;

public final class AircraftCheckBox extends AppCompatImageView {
    public AircraftCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        // The super call keeps the view's selected state in step with the icon set below.
        super.setSelected(selected);
        // checked icon
        if (selected) {
            setImageResource(R.drawable.btn_multiplechoice_on);
        }
        // unchecked icon
        if (!selected) {
            setImageResource(R.drawable.btn_multiplechoice_off);
        }
    }

    public AircraftCheckBox(Context context) {
        this(context, null);
    }
}
