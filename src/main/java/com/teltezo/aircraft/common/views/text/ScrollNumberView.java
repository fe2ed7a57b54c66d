package com.teltezo.aircraft.common.views.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;

import com.teltezo.aircraft.common.R;

import kotlin.text.StringsKt;
import unnamed.TextViewFactory;

/**
 * Text switcher that slides up when a number grows and down when it shrinks.
 */
public final class ScrollNumberView extends TextSwitcher {
    public static final int DEFAULT_VALUE = 0;
    public Float currentValue;

    public ScrollNumberView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setFactory(new TextViewFactory(context));
    }

    public ScrollNumberView(Context context) {
        this(context, null);
    }

    /**
     * Shows the value at once with no animation and makes it the base for the next comparison.
     */
    public final void setCurrentValue(float f) {
        this.currentValue = Float.valueOf(f);
        setInAnimation(null);
        setOutAnimation(null);
        super.setText(String.valueOf(f));
    }

    @Override // android.widget.TextSwitcher
    public void setText(CharSequence charSequence) {
        Float f;
        // Null text is handled as an empty string.
        String charSequence2 = charSequence != null ? charSequence.toString() : null;
        if (charSequence2 == null) {
            charSequence2 = "";
        }
        // NumberFormatException is caught as well, in case toFloatOrNull accepts a string that
        // parseFloat rejects. Both paths count the text as non-numeric.
        try {
            if (StringsKt.toFloatOrNull(charSequence2) != null) {
                f = Float.valueOf(Float.parseFloat(charSequence2));
            } else {
                f = null;
            }
        } catch (NumberFormatException e) {
            f = null;
        }
        // With no numeric value on either side there is nothing to compare, so the change is
        // instant. Non-numeric text clears currentValue, so the next number also appears without
        // animation.
        if (f == null || this.currentValue == null) {
            setInAnimation(null);
            setOutAnimation(null);
            this.currentValue = f;
        } else {
            float floatValue = f.floatValue();
            Float f2 = this.currentValue;
            f2.getClass();
            // Example: going from 3 to 5 slides up, and from 5 to 2 slides down.
            if (floatValue > f2.floatValue()) {
                setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_up));
                setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_up));
            } else {
                float floatValue2 = f.floatValue();
                Float f3 = this.currentValue;
                f3.getClass();
                if (floatValue2 < f3.floatValue()) {
                    setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_down));
                    setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_down));
                } else {
                    // An equal value is swapped without animation.
                    setInAnimation(null);
                    setOutAnimation(null);
                }
            }
            this.currentValue = f;
        }
        super.setText(charSequence2);
    }
}
