/*
 * Leading-margin span with two drawing modes that share a static rect and paint. Kind 0 reserves
 * the configured margin and fills a vertical stripe next to x. Any other kind reserves no margin
 * and fills a horizontal bar across the canvas. Both modes copy the text paint and draw a faint
 * fill of its color.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import androidx.core.graphics.ColorUtils;

public final class LeadingMarginDecorationSpan implements LeadingMarginSpan {
    public final byte kind;
    public final Rect rect;
    public final Paint paint;
    public final DisplayWindow config;

    public LeadingMarginDecorationSpan(DisplayWindow displayWindow, byte b) {
        this.kind = b;
        // Both branches assign the same rect, paint and config, so the kind matters only for
        // drawing and for the margin.
        switch (b) {
            case 1:
                this.rect = SpanDefaults.RECT;
                this.paint = SpanDefaults.PAINT;
                this.config = displayWindow;
                return;
            default:
                this.rect = SpanDefaults.RECT;
                this.paint = SpanDefaults.PAINT;
                this.config = displayWindow;
                return;
        }
    }

    public final void drawLeadingMargin(Canvas canvas, Paint paint2, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        int i8;
        byte b = this.kind;
        DisplayWindow displayWindow = this.config;
        Paint paint3 = this.paint;
        Rect rect2 = this.rect;
        switch (b) {
            case 0:
                // A stripe width of 0 falls back to a quarter of the margin, rounded. Margin 42
                // gives 10.5 + 0.5, which becomes 11.
                if (displayWindow.stripeWidth == 0) {
                    i8 = (int) ((((float) displayWindow.margin) * 0.25f) + 0.5f);
                } else {
                    i8 = displayWindow.stripeWidth;
                }
                // The shared paint is reset from the text paint on every draw, so the decoration
                // takes the text color at alpha 25 out of 255.
                paint3.set(paint2);
                paint3.setColor(ColorUtils.setAlphaComponent(paint3.getColor(), 25));
                paint3.setStyle(Paint.Style.FILL);
                // i2 is the direction (1 or -1). With x 0, dir 1 and width 10 the stripe covers 0
                // to 10, and min/max keep negative directions ordered.
                int i9 = i2 * i8;
                int i10 = i;
                int i11 = i10 + i9;
                rect2.set(Math.min(i10, i11), i3, Math.max(i10, i11), i5);
                canvas.drawRect(rect2, paint3);
                return;
            default:
                int i13 = ContinuationUtils.scaledOffset(i5, i3, 2, i3);
                paint3.set(paint2);
                paint3.setColor(ColorUtils.setAlphaComponent(paint3.getColor(), 25));
                paint3.setStyle(Paint.Style.FILL);
                // A negative configured stroke width keeps the width copied from the text paint.
                if (displayWindow.strokeWidth >= 0) {
                    paint3.setStrokeWidth(displayWindow.strokeWidth);
                }
                // Half the rounded stroke width, rounded again: stroke 3 gives 3 / 2 + 0.5 = 2, so
                // the bar reaches 2 pixels on each side of its centre line.
                int strokeWidth = (int) ((((int) (paint3.getStrokeWidth() + 0.5f)) / 2.0f) + 0.5f);
                int right;
                // For dir > 0 the bar runs from x to the canvas width; otherwise it runs from x
                // minus the canvas width up to x.
                if (i2 > 0) {
                    right = canvas.getWidth();
                } else {
                    int left = i - canvas.getWidth();
                    right = i;
                    i = left;
                }
                rect2.set(i, i13 - strokeWidth, right, i13 + strokeWidth);
                canvas.drawRect(rect2, paint3);
                return;
        }
    }

    /**
     * Kind 0 reserves the configured margin on every line; other kinds reserve none.
     */
    public final int getLeadingMargin(boolean z) {
        switch (this.kind) {
            case 0:
                return this.config.margin;
            default:
                return 0;
        }
    }
}
