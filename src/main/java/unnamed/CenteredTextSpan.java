/*
 * Draws its text range vertically centred in the line and reports the measured text width as its
 * size, without changing the line's font metrics.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class CenteredTextSpan extends ReplacementSpan {
    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        CharSequence t = text.subSequence(start, end);
        Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
        // The baseline moves so the glyph centre meets the line centre. With top 0, bottom 40, y
        // 30, ascent -20 and descent 5, the shift is 45/2 - 40/2 = 2, so the text is drawn at 28.
        canvas.drawText(t.toString(), x, (float) (y - ((metricsInt.descent + y + y + metricsInt.ascent) / 2 - (bottom + top) / 2)), paint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) paint.measureText(text.subSequence(start, end).toString());
    }
}
