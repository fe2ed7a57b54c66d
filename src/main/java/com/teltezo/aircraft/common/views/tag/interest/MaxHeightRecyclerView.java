/*
 * A RecyclerView that reports the largest height it has ever measured. Once the list has grown,
 * removing items does not make the view shorter. Width is passed through unchanged.
 */
package com.teltezo.aircraft.common.views.tag.interest;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;


public final class MaxHeightRecyclerView extends RecyclerView {
    public int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        // Mask 6 has bit 2 set and mask 4 does not, so only the two-argument constructor forwards
        // its attrs.
        this(context, null, 6);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    // Bit 2 of the mask drops the attribute set.
    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int mask) {
        super(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    // The view never shrinks below the tallest height measured so far.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredHeight = getMeasuredHeight();
        if (measuredHeight > this.maxHeight) {
            this.maxHeight = measuredHeight;
        }
        // For example, if one pass measures 200 px and a later pass measures 120 px, the view
        // still reports 200. Nothing in this class lowers maxHeight again.
        setMeasuredDimension(getMeasuredWidth(), maxHeight);
    }
}
