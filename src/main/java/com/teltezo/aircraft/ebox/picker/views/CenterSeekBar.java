package com.teltezo.aircraft.ebox.picker.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.teltezo.aircraft.common.R;

import kotlin.jvm.functions.Function1;

import unnamed.DimenUtils;
import unnamed.PrintSides;

/**
 * Beauty-strength slider. In SINGLE_SIDE mode the value runs 0 to 1 and the filled part grows
 * from the start; in DOUBLE_SIDE mode it runs -1 to 1 and grows out from the centre. Dragging
 * reports each new value to onValueChanged.
 */
public final class CenterSeekBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float trackHeight;
    private final float thumbRadius;
    private PrintSides mode = PrintSides.SINGLE_SIDE;
    private float value;
    private Function1 onValueChanged;

    public CenterSeekBar(Context context) {
        this(context, null);
    }

    public CenterSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackHeight = DimenUtils.dpToPxFloat(3, context);
        thumbRadius = DimenUtils.dpToPxFloat(9, context);
        trackPaint.setColor(context.getColor(R.color.color_33e6e8f2));
        fillPaint.setColor(context.getColor(R.color.md_theme_primary));
        thumbPaint.setColor(0xFFFFFFFF);
    }

    public final void setMode(PrintSides mode) {
        this.mode = mode;
        setValue(value);
    }

    public final void setValue(float value) {
        this.value = clamp(value);
        invalidate();
    }

    public final float getValue() {
        return value;
    }

    public final void setOnValueChanged(Function1 onValueChanged) {
        this.onValueChanged = onValueChanged;
    }

    private float clamp(float v) {
        float min = mode == PrintSides.DOUBLE_SIDE ? -1f : 0f;
        return Math.max(min, Math.min(1f, v));
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    // x of a value on the track.
    private float xOf(float v) {
        float fraction = mode == PrintSides.DOUBLE_SIDE ? (v + 1f) / 2f : v;
        return left() + (right() - left()) * fraction;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                View.resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float half = trackHeight / 2f;
        canvas.drawRect(left(), cy - half, right(), cy + half, trackPaint);
        float start = mode == PrintSides.DOUBLE_SIDE ? xOf(0f) : left();
        float end = xOf(value);
        canvas.drawRect(Math.min(start, end), cy - half, Math.max(start, end), cy + half, fillPaint);
        canvas.drawCircle(end, cy, thumbRadius, thumbPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: a tap moves the thumb too
            case MotionEvent.ACTION_MOVE:
                float width = right() - left();
                float fraction = width <= 0f ? 0f : (event.getX() - left()) / width;
                float newValue = clamp(mode == PrintSides.DOUBLE_SIDE ? fraction * 2f - 1f : fraction);
                if (newValue != value) {
                    value = newValue;
                    invalidate();
                    if (onValueChanged != null) {
                        onValueChanged.invoke(value);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }
}
