/*
 * Clips itself and its children to a rounded rectangle the size of the view, with the radius set
 * in dp.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class RoundedCornerLayout extends ConstraintLayout {
    public float cornerRadius;
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();

    public RoundedCornerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Without this the framework may skip draw for a ViewGroup, and the clip would never
        // apply.
        setWillNotDraw(false);
    }

    public final void draw(Canvas canvas) {
        canvas.getClass();
        int saveCount = canvas.save();
        try {
            this.clipPath.reset();
            this.clipPath.addRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
            canvas.clipPath(this.clipPath);
            super.draw(canvas);
        } finally {
            // Restoring in finally removes the clip even if a child draw throws, so it cannot leak
            // into later drawing on this canvas.
            canvas.restoreToCount(saveCount);
        }
    }

    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.bounds.set(0.0f, 0.0f, width, height);
    }

    public final void setCornerRadiusDp(float radiusDp) {
        // Example: 8 dp at density 2.75 gives a 22 px radius; invalidate schedules a redraw with
        // it.
        this.cornerRadius = getResources().getDisplayMetrics().density * radiusDp;
        invalidate();
    }
}
