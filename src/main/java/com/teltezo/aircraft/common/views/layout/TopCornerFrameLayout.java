/*
 * Clips everything its children draw to the view bounds, with the two top corners rounded by 12dp
 * and the bottom corners square. The clip path is rebuilt from the current width and height on
 * every dispatchDraw, so it matches the latest size.
 */
package com.teltezo.aircraft.common.views.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TopCornerFrameLayout extends FrameLayout {
    public final float cornerRadius = 12.0f * getResources().getDisplayMetrics().density;
    public final Path clipPath = new Path();
    public final RectF clipRect = new RectF();

    public TopCornerFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public TopCornerFrameLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        setWillNotDraw(false);
    }

    @Override
    public final void dispatchDraw(@NonNull Canvas canvas) {
        int save = canvas.save();
        try {
            clipPath.reset();
           clipRect.set(0, 0, getWidth(), getHeight());
            // The eight radii are x,y pairs for top-left, top-right, bottom-right and bottom-left,
            // so only the top pair of corners gets rounded.
            clipPath.addRoundRect(
                    clipRect,
                    new float[]{
                            cornerRadius, cornerRadius,
                            cornerRadius, cornerRadius,
                            0f, 0f,
                            0f, 0f
                    },
                    Path.Direction.CW
            );
            canvas.clipPath(clipPath);
            super.dispatchDraw(canvas);
        } finally {
            // Restoring in finally removes the clip even if a child throws, so it does not carry
            // over into later drawing on the same canvas.
            canvas.restoreToCount(save);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
    }
}
