/*
 * Replaces a range of text with a drawable of fixed pixel size: getSize reports the fixed width as
 * the span's advance and keeps the paint's line metrics, and draw paints the drawable at that
 * size, vertically centred on the text line.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

public final class DrawableSpan2 extends ReplacementSpan {
   public final Drawable drawable;
   public final int width;
   public final int height;

   public DrawableSpan2(Drawable drawable, int width, int height) {
      this.drawable = drawable;
      this.width = width;
      this.height = height;
   }

   @Override
   public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      // These calls throw NullPointerException on null arguments.
      canvas.getClass();
      text.getClass();
      paint.getClass();
      // With ascent -20, descent 6, baseline y 100 and height 16, the top lands at -7 + 100 - 8 =
      // 85.
      Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
      // Centers the drawable vertically on the text line
      float offsetY = (fontMetrics.ascent + fontMetrics.descent) / 2.0F + (float) y - (float) this.height / 2.0F;
      // Saving and restoring confine the translation to this drawable.
      canvas.save();
      canvas.translate(x, offsetY);
      int spanWidth = this.width;
      this.drawable.setBounds(0, 0, spanWidth, this.height);
      this.drawable.draw(canvas);
      canvas.restore();
   }

   @Override
   public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
      paint.getClass();
      text.getClass();
      // Copying the paint's metrics leaves line height unaffected by the drawable's height.
      if (fontMetricsInt != null) {
         Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
         fontMetricsInt.top = paintMetrics.top;
         fontMetricsInt.ascent = paintMetrics.ascent;
         fontMetricsInt.descent = paintMetrics.descent;
         fontMetricsInt.bottom = paintMetrics.bottom;
         fontMetricsInt.leading = paintMetrics.leading;
      }

      return this.width;
   }
}
