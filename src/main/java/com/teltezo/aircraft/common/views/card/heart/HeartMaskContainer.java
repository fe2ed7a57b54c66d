/*
 * Clips its children to a heart shape. Children are drawn into an offscreen layer, then the mask
 * bitmap is drawn over them with DST_IN, and the layer is composited back. The mask is loaded from
 * R.drawable.ic_mask_heart at construction and can be replaced through setMask.
 */
package com.teltezo.aircraft.common.views.card.heart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltezo.aircraft.common.R;

import androidx.core.graphics.drawable.DrawableKt;
import unnamed.Drawables;

public class HeartMaskContainer extends ConstraintLayout {

    public final Paint paint;
    public Bitmap mask;

    public HeartMaskContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        int maskResId = R.drawable.ic_mask_heart;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_IN keeps the already drawn children scaled by the mask's alpha: mask alpha 0 erases
        // a pixel and 255 keeps it fully.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        this.paint = paint;

        setMask(Drawables.getDrawable(context, maskResId, null, null, 6));
    }

    public HeartMaskContainer(Context context) {
        this(context, null);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Draw children into a separate layer so the mask only cuts this view's content
        int saveLayer = canvas.saveLayer(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), null);
        super.dispatchDraw(canvas);
        Bitmap bitmap = this.mask;
        if (bitmap != null) {
            // The whole bitmap is stretched to the view's bounds, so a mask with a different
            // aspect ratio is distorted rather than letterboxed.
            canvas.drawBitmap(bitmap,
                    new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new Rect(0, 0, getWidth(), getHeight()),
                    this.paint);
        }

        // Restoring composites the masked layer onto the underlying canvas; without it the layer
        // would stay on the save stack.
        canvas.restoreToCount(saveLayer);
    }

    public final void setMask(Drawable drawable) {
        // The drawable is rasterized once at its intrinsic size, not the view size, and the bitmap
        // is rescaled on every draw.
        mask = DrawableKt.toBitmap(drawable,
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);

        // Requests a redraw so the new mask applies on the next dispatchDraw.
        invalidate();
    }
}
