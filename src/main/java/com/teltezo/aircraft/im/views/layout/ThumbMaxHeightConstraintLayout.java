/*
 * A constraint layout that turns every setBackground request into a transparent one and caps a
 * fixed layout height at 1.5 times the width.
 */
package com.teltezo.aircraft.im.views.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 最大高度
 */
public final class ThumbMaxHeightConstraintLayout extends ConstraintLayout {

    public final float maxHeightRatio = 1.5f;

    public ThumbMaxHeightConstraintLayout(Context context) {
        this(context, (AttributeSet) null);
    }

    public ThumbMaxHeightConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBackground(Drawable drawable) {
        // The given drawable is ignored, and a transparent ColorDrawable is set in its place.
        super.setBackground(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Only positive sizes are capped, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) pass
        // untouched. For example, width 200 and height 400 give a cap of 300, so height becomes
        // 300. The caller's params object is changed in place.
        if (params.width > 0 && params.height > 0) {

            int maxHeight = (int) (params.width * maxHeightRatio);
            if (params.height > maxHeight) {
                params.height = maxHeight;
            }
        }
        super.setLayoutParams(params);
    }
}
