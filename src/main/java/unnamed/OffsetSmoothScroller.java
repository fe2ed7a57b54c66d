package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroll that stops with the target item's top offset pixels below the list's top (the
 * journey list scrolls a commented item to about a third of the screen), at millisPerInch
 * milliseconds per inch.
 */
public final class OffsetSmoothScroller extends LinearSmoothScroller {
    public final int offset;
    public final float millisPerInch;

    public OffsetSmoothScroller(Context context, int offset, float millisPerInch) {
        super(context);
        this.offset = offset;
        this.millisPerInch = millisPerInch;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return boxStart + offset - viewStart;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return millisPerInch / displayMetrics.densityDpi;
    }
}
