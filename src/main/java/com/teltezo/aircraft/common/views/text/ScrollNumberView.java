/*
 * Shows numeric text that slides up when the parsed value grows, slides down when it shrinks, and
 * switches with no animation otherwise. currentValue holds the last parsed number and is the only
 * state the comparison uses. setCurrentValue sets that value and the text with no animation, and
 * setting non-numeric text clears it to null.
 */
package com.teltezo.aircraft.common.views.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;

import com.teltezo.aircraft.common.R;

import kotlin.text.StringsKt;
import unnamed.TextViewFactory;

public final class ScrollNumberView extends TextSwitcher {
    public static final int DEFAULT_VALUE = 0;
    public Float currentValue;

    public ScrollNumberView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The factory supplies the child views the switcher flips between, so it is set before any
        // text can be set.
        setFactory(new TextViewFactory(context));
    }

    public ScrollNumberView(Context context) {
        this(context, null);
    }

    public final void setCurrentValue(float value) {
        this.currentValue = Float.valueOf(value);
        setInAnimation(null);
        setOutAnimation(null);
        // Animations are cleared first and the base setText is called, so the comparison in the
        // override is skipped; 5f is shown as "5.0".
        super.setText(String.valueOf(value));
    }

    @Override // android.widget.TextSwitcher
    public void setText(CharSequence charSequence) {
        Float newValue;
        String text = charSequence != null ? charSequence.toString() : null;
        if (text == null) {
            text = "";
        }
        // NumberFormatException is caught as well, in case toFloatOrNull accepts a string that
        // parseFloat rejects. Both paths count the text as non-numeric.
        try {
            if (StringsKt.toFloatOrNull(text) != null) {
                newValue = Float.valueOf(Float.parseFloat(text));
            } else {
                newValue = null;
            }
        } catch (NumberFormatException e) {
            newValue = null;
        }
        // With either side null there is nothing to compare: after "abc" the value is null, and
        // the next number appears with no slide.
        if (newValue == null || this.currentValue == null) {
            setInAnimation(null);
            setOutAnimation(null);
            this.currentValue = newValue;
        } else {
            float floatValue = newValue.floatValue();
            Float oldValue = this.currentValue;
            oldValue.getClass();
            // From 3.0 to 5.0 the up pair is loaded, from 5.0 to 3.0 the down pair, and equal
            // values clear both animations.
            if (floatValue > oldValue.floatValue()) {
                setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_up));
                setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_up));
            } else {
                float floatValue2 = newValue.floatValue();
                Float lastValue = this.currentValue;
                lastValue.getClass();
                if (floatValue2 < lastValue.floatValue()) {
                    setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_down));
                    setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_down));
                } else {
                    setInAnimation(null);
                    setOutAnimation(null);
                }
            }
            this.currentValue = newValue;
        }
        // Applies whichever animations were just set; the text is shown as given even when it is
        // not a number.
        super.setText(text);
    }
}
