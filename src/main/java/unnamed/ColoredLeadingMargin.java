/*
 * Leading-margin span that shifts no text and instead fills each line's band, from x across the
 * whole layout width in direction dir, with one solid color.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class ColoredLeadingMargin implements LeadingMarginSpan {
    public final int color;

    public ColoredLeadingMargin(int color) {
        this.color = color;
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Zero means the text keeps its normal position; the span only paints behind the line.
        return 0;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // The paint is shared with the text drawing that follows, so its style and color are saved
        // here and put back after the fill.
        final Paint.Style style = paint.getStyle();
        final int originalColor = paint.getColor();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawRect(x, top, x + dir * layout.getWidth(), bottom, paint);
        paint.setStyle(style);
        paint.setColor(originalColor);
    }
}
