/*
 * Image view that clips drawing to the largest circle centered in its bounds, then lets the normal
 * image drawing run inside that clip.
 */
package com.teltezo.aircraft.common.views.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class CircleImageView extends AppCompatImageView {
    public final Path clipPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float width = ((float) getWidth()) / 2.0f;
        float height = ((float) getHeight()) / 2.0f;
        // The radius is half the shorter side, e.g. 200 × 120 px gives center (100, 60) and radius
        // 60, so a non-square view still gets a circle, not an oval.
        float min = ((float) Math.min(getWidth(), getHeight())) / 2.0f;
        Path path = this.clipPath;
        // One Path is reused for every frame and reset first, so a size change never leaves the
        // old circle in it.
        path.reset();
        path.addCircle(width, height, min, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
