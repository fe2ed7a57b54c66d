/*
 * Frame layout whose height does not shrink under non-exact height constraints: onMeasure
 * remembers the tallest height it has measured and reports that instead of any smaller one.
 */
package com.teltezo.aircraft.common.views.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.GlobalLayoutListener;

public final class KeepHeightFrameLayout extends FrameLayout {
    public int maxMeasuredHeight;

    public KeepHeightFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, (byte) 3));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 高度非精确值时，保持不低于曾测得的最大高度
        if (MeasureSpec.getMode(heightMeasureSpec) != 1073741824) {
            if (this.getMeasuredHeight() < this.maxMeasuredHeight) {
                this.setMeasuredDimension(this.getMeasuredWidth(), this.maxMeasuredHeight);
            } else {
                this.maxMeasuredHeight = this.getMeasuredHeight();
            }
        }

    }

    public KeepHeightFrameLayout(Context context) {
        this(context, null);
    }
}
