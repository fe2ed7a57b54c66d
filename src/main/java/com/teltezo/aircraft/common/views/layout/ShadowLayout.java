/*
 * Paints a filled rounded rectangle with a drop shadow behind the children of a ConstraintLayout,
 * then draws the children over it. The constructor applies fixed paddings, and dispatchDraw insets
 * the rectangle by those same padding fields, so the margin left around the card is where the
 * shadow falls.
 */
package com.teltezo.aircraft.common.views.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.DimenUtils;
import unnamed.CommonUtils2;

public final class ShadowLayout extends ConstraintLayout {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int shadowColor = Color.parseColor("#5F000000");
    /**
     * Field initializers run after the super constructor returns, so getContext() is already set
     * when these dp sizes are converted to pixels.
     */
    public final int cornerRadius = CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(4, getContext()));
    public final int paddingTop = CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(6, getContext()));
    public final int paddingRight = CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(4, getContext()));
    public final int paddingLeft = CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(4, getContext()));
    /**
     * Bottom padding is larger than top because the shadow is drawn with a positive Y offset and
     * so spreads further below the card.
     */
    public final int paddingBottom = CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(8, getContext()));

    public final byte shadowOffsetY = 8;
    public final int shadowRadius = CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(4, getContext()));

    public ShadowLayout(@NonNull Context context) {
        this(context, null);
    }

    public ShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // Paint shadow layers on shapes are not rendered by hardware acceleration on older API
        // levels, so the view draws in a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        paint.setColor(0xe6e6e8f2);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        var left = (float) paddingLeft;
        var top = (float) paddingTop;
        // At density 2 on a 200x100 px view the paddings are 8, 12, 8 and 16 px, so the card spans
        // (8,12) to (192,84).
        var right = (float) (getWidth() - paddingRight);
        var bottom = (float) (getHeight() - paddingBottom);
        paint.setShadowLayer(shadowRadius, 0f, shadowOffsetY, shadowColor);
        canvas.drawRoundRect(new RectF(left, top, right, bottom), cornerRadius, cornerRadius, paint);
        canvas.save();
        super.dispatchDraw(canvas);
    }
}
