/*
 * Single-line marquee text that shows either a route between two labels or a single place label.
 * updateDisplay rebuilds the whole styled text from primaryText, secondaryText, color,
 * planeTextSize and middleIconOrLine. The setters for color, icon mode and size call it. The two
 * text fields have no setters, so callers must run updateDisplay after assigning them. The view is
 * hidden when both texts are blank.
 */
package com.teltezo.aircraft.common.views.layout;

import android.text.SpannableStringBuilder;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import com.blankj.utilcode.util.SpanUtils;

import com.teltezo.aircraft.common.R;

import unnamed.ColorStateUtils;
import unnamed.CommonUtils2;
import unnamed.DimenUtils;
import unnamed.StringUtils4;
import unnamed.Drawables;

public final class FlightView extends AppCompatTextView {
    public int color = Color.WHITE;
    public String primaryText;
    public String secondaryText;
    public boolean middleIconOrLine = true;
    public int planeTextSize = 14;

    public FlightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(14.0F);
        setMaxLines(1);
        setSingleLine(true);
        // Marquee scrolling runs only on a selected or focused view, so setSelected(true) is what
        // starts it; a repeat limit of -1 repeats forever.
        setMarqueeRepeatLimit(-1);
        setSelected(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setGravity(Gravity.CENTER_VERTICAL);
        setLineHeight(DimenUtils.spToPx(planeTextSize, context));
        setTextColor(color);
    }

    public final void updateDisplay() {
        String primary = primaryText != null ? primaryText : "";
        String secondary = secondaryText != null ? secondaryText : "";
        // Identical texts collapse into one: primary is dropped, so "Paris" and "Paris" fall into
        // the single-text branch and show "Paris" once.
        if ((primaryText != null ? primaryText : "").equals(secondary)) primary = "";
        boolean isEmptyBoth = StringUtils4.isBlank(primary) && StringUtils4.isBlank(secondary);
        // Visibility is decided before the text is built, and the text is still rebuilt while
        // hidden.
        setVisibility(isEmptyBoth ? View.GONE : View.VISIBLE);
        SpannableStringBuilder spannable;
        // 判断两端是否都有值
        if (!StringUtils4.isBlank(primary) && !StringUtils4.isBlank(secondary)) {
            // --- 双文本模式 (A ✈ B 或 A — B) ---
            SpanUtils builder = SpanUtils.with(null);
            // 前端主字
            builder.append(primary);
            builder.setFontSize(planeTextSize, true);
            builder.setForegroundColor(color);

            // Spacing around the separator: 4dp after the first text, an extra 2dp before the
            // plane icon, and 6dp before the second text.
            builder.appendSpace(CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(4, getContext())));

            if (middleIconOrLine) { // 图标模式
                builder.appendSpace(CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(2, getContext())));
                // 字体大小在14及以下时使用小图标
                builder.appendImage(Drawables.getDrawable(getContext(), planeTextSize <= 14 ? R.drawable.ic_plane_14 : R.drawable.ic_plane_16, null, ColorStateUtils.toColorStateList(color), 2), 2);
                builder.setLineHeight(DimenUtils.spToPx(planeTextSize, getContext()), 2);
            } else { // 细横线 —
                builder.append("\u2014");
                builder.setForegroundColor(color);
            }
            builder.appendSpace(CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(6, getContext())));
            // 后端副字
            builder.append(secondary);
            builder.setFontSize(planeTextSize, true);
            builder.setForegroundColor(color);
            spannable = builder.create();
        } else {
            // --- 单文本模式 (位置图标 + 文字) ---
            SpanUtils builder = SpanUtils.with(null);
            builder.appendImage(Drawables.getDrawable(getContext(), R.drawable.ic_position_16, null, ColorStateUtils.toColorStateList(color), 2));
            builder.appendSpace(CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(4, getContext())));
            // In this branch at most one text is non-blank, so secondary is shown unless it is
            // blank.
            builder.append(StringUtils4.isBlank(secondary) ? primary : secondary);
            builder.setFontSize(planeTextSize, true);
            builder.setForegroundColor(color);
            spannable = builder.create();
        }
        setText(spannable, TextView.BufferType.NORMAL);
    }

    public final int getColor() {
        return color;
    }

    public final boolean getMiddleIconOrLine() {
        return middleIconOrLine;
    }

    public final int getPlaneTextSize() {
        return planeTextSize;
    }

    /**
     * The colour reaches both the base text colour and, through the rebuild, every span and icon
     * tint.
     */
    public final void setColor(int value) {
        color = value;
        setTextColor(value);
        updateDisplay();
    }

    public final void setMiddleIconOrLine(boolean value) {
        this.middleIconOrLine = value;
        updateDisplay();
    }

    public final void setPlaneTextSize(int value) {
        this.planeTextSize = value;
        updateDisplay();
    }

    public FlightView(Context context) {
        this(context, null);
    }
}
