/*
 * Multiplier selector that shows a times value and restyles itself from it. setInit and
 * setTimesByRatio change times and call refresh, which compares times with baseTimes (1.0). At the
 * base it shows a plain label, with the minus and plus buttons and dividers gone; above it, it
 * shows a formatted multiplier with those controls. Every refresh passes times to onTimesChanged.
 */
package com.teltezo.aircraft.common.views.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewTimesBinding;

import java.util.Arrays;

import unnamed.ByteTagFunction;
import unnamed.Callback6;
import unnamed.ColorStateUtils;
import unnamed.DispatchRunnable13;
import unnamed.StringResources;
import unnamed.MinusClickListener;
import unnamed.MultiTypeHandler;
import unnamed.TimesClickListener;

public final class TimesView extends LinearLayoutCompat {
    public static final int DEFAULT_VALUE = 0;
    public final ViewTimesBinding binding;
    public final double baseTimes;
    /**
     * refresh removes it from the view's callbacks first, so any pending post of it is dropped
     * whenever the row redraws.
     */
    public final DispatchRunnable13 refreshTask;
    public double requireTimes;
    public final String opponentLabel = "对方";
    public double times = 1.0d;
    /**
     * setOnTimesChanged replaces this default and rejects null through getClass().
     */
    public Callback6 onTimesChanged = new ByteTagFunction((byte) 10);

    public TimesView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewTimesBinding rootBinding = ViewTimesBinding.inflate(LayoutInflater.from(context), this);
        rootBinding.getClass();
        this.binding = rootBinding;
        this.baseTimes = 1.0d;
        this.requireTimes = 1.0d;
        this.refreshTask = new DispatchRunnable13(this, (byte) 3);
        setBackgroundResource(R.drawable.shape_stroke_theme_r8);
        setOrientation(LinearLayoutCompat.HORIZONTAL);
        // The minus listener also gets the context; the plus button and the value text share
        // TimesClickListener, told apart by tags 0 and 1.
        rootBinding.ivBtnMin.setOnClickListener(new MinusClickListener(this, context, (byte) 9));
        rootBinding.ivBtnPlus.setOnClickListener(new TimesClickListener(this, (byte) 0));
        rootBinding.tvTimes.setOnClickListener(new TimesClickListener(this, (byte) 1));
    }

    public TimesView(Context context) {
        this(context, null);
    }

    public final void refresh() {
        removeCallbacks(this.refreshTask);
        ViewTimesBinding viewTimesBinding = this.binding;
        // Tint and drawable both switch on exact double equality with baseTimes; away from the
        // base the tint is cleared to null.
        viewTimesBinding.getRoot().setBackgroundTintList(this.times == this.baseTimes ? ColorStateUtils.toColorStateList(getContext().getColor(R.color.color_33e6e8f2)) : null);
        viewTimesBinding.getRoot().setBackgroundResource(this.times == this.baseTimes ? R.drawable.shape_btn_theme_r8 : R.drawable.shape_stroke_theme_r8);
        TextView textView = viewTimesBinding.tvTimes;
        double currentTimes = this.times;
        double base = this.baseTimes;
        // At the base the label is fixed text; otherwise %s is filled with
        // StringResources.formatPrice(times, true).
        textView.setText(currentTimes == base ? "× 加倍" : String.format("× %s", Arrays.copyOf(new Object[]{StringResources.formatPrice(currentTimes, true)}, 1)));
        viewTimesBinding.tvTimes.setTextSize(this.times == base ? 14.0f : 16.0f);
        viewTimesBinding.tvTimes.setTextColor(this.times == base ? getContext().getColor(R.color.color_e6e6e8f2) : getContext().getColor(R.color.md_theme_primary));
        View vDivider1 = viewTimesBinding.vDivider1;
        vDivider1.getClass();
        // The dividers and both buttons follow one rule, shown only when times is strictly above
        // base, so at exactly 1.0 the row shrinks to the label.
        vDivider1.setVisibility(this.times > base ? View.VISIBLE : View.GONE);
        View vDivider2 = viewTimesBinding.vDivider2;
        vDivider2.getClass();
        vDivider2.setVisibility(this.times > base ? View.VISIBLE : View.GONE);
        View ivBtnMin = viewTimesBinding.ivBtnMin;
        ivBtnMin.getClass();
        ivBtnMin.setVisibility(this.times > base ? View.VISIBLE : View.GONE);
        View ivBtnPlus = viewTimesBinding.ivBtnPlus;
        ivBtnPlus.getClass();
        ivBtnPlus.setVisibility(this.times > base ? View.VISIBLE : View.GONE);
        // Called on every refresh, even when times did not change, with times boxed as a Double.
        this.onTimesChanged.invoke(Double.valueOf(this.times));
    }

    public final void setTimesByRatio(int fee, int requireFee) {
        int isValid;
        if (fee > 0) {
            isValid = 1;
        } else {
            isValid = 0;
        }
        if (isValid != 0) {
            double ratio = Math.max(1.0d, (double) requireFee / fee);
            // requireFee / fee, at least 1, rounded up to a multiple of 0.5: fee 30 and requireFee
            // 100 give 3.333, and ceil(6.667) * 0.5 = 3.5; requireFee 20 gives 1.0.
            double rounded = Math.ceil(ratio / 0.5d) * 0.5d;
            this.times = rounded;
            this.requireTimes = rounded;
            refresh();
            return;
        }
        // Reached when fee is zero or less, leaving times, requireTimes and the view unchanged.
        MultiTypeHandler.throwIllegalArgument("Failed requirement.");
    }

    /**
     * Returns the same value as getTimes.
     */
    public final double getCurrent() {
        return this.times;
    }

    public final Callback6 getOnTimesChanged() {
        return this.onTimesChanged;
    }

    public final double getRequireTimes() {
        return this.requireTimes;
    }

    public final double getTimes() {
        return this.times;
    }

    public final void setInit(double value) {
        // Raises values under 1.0 to 1.0, so setInit never sets times below baseTimes;
        // requireTimes is left unchanged.
        if (value < 1.0d) {
            value = 1.0d;
        }
        this.times = value;
        refresh();
    }

    public final void setOnTimesChanged(Callback6 listener) {
        listener.getClass();
        this.onTimesChanged = listener;
    }

    public final void setRequireTimes(double requireTimes) {
        // Only stores the value; unlike setInit and setTimesByRatio, it does not call refresh.
        this.requireTimes = requireTimes;
    }
}
