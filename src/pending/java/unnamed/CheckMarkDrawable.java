/*
 * Draws a square checkbox that tracks the checked view state. onBoundsChange sizes the box, the
 * stroke widths and the check-mark path to the smaller side of the bounds, and onStateChange sets
 * checked from state_checked. draw centers the box and paints it outlined in the unchecked color,
 * or filled in the checked color with the check mark stroked on top.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class CheckMarkDrawable extends Drawable {
   public final int checkedColor;
   public final int uncheckedColor;
   public final Paint boxPaint;
   public final RectF box;
   public final Paint checkPaint;
   public final Path checkPath;
   public boolean checked;

   static {
      new ConstantSeekMap2(0.3888889F, 0.6944444F);
      new ConstantSeekMap2(0.8472222F, 0.2638889F);
   }

   public CheckMarkDrawable(int checkedColor, int uncheckedColor, int checkColor) {
      this.checkedColor = checkedColor;
      this.uncheckedColor = uncheckedColor;
      // Flag 1 is Paint.ANTI_ALIAS_FLAG.
      this.boxPaint = new Paint(1);
      this.box = new RectF();
      this.checkPaint = new Paint(1);
      this.checkPath = new Path();
      this.checkPaint.setColor(checkColor);
      this.checkPaint.setStyle(Paint.Style.STROKE);
   }

   @Override
   public final void draw(Canvas canvas) {
      Paint.Style style;
      int color;
      if (this.checked) {
         style = Paint.Style.FILL_AND_STROKE;
         color = this.checkedColor;
      } else {
         style = Paint.Style.STROKE;
         color = this.uncheckedColor;
      }

      Paint paint = this.boxPaint;
      paint.setStyle(style);
      paint.setColor(color);
      Rect bounds = this.getBounds();
      float width = (float)bounds.width();
      RectF box = this.box;
      // Centers the box. For 48x48 bounds the box is 42 wide, so left = top = (48 - 42) / 2 = 3,
      // and the corner radius is 42 / 8 = 5.25.
      float left = (width - box.width()) / 2.0F;
      float top = (bounds.height() - box.height()) / 2.0F;
      float radius = box.width() / 8.0F;
      // restoreToCount in finally undoes the translation even if drawing throws, so the caller's
      // canvas is left as it was.
      int save = canvas.save();
      try {
         canvas.translate(left, top);
         canvas.drawRoundRect(box, radius, radius, paint);
         if (this.checked) {
            canvas.drawPath(this.checkPath, this.checkPaint);
         }
      } finally {
         canvas.restoreToCount(save);
      }
   }

   @Override
   public final int getOpacity() {
      return android.graphics.PixelFormat.TRANSLUCENT;
   }

   @Override
   public final boolean isStateful() {
      // Returning true makes the host view pass its drawable state to onStateChange.
      return true;
   }

   @Override
   public final void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);
      float size = (float)Math.min(bounds.width(), bounds.height());
      float strokeWidth = size / 8.0F;
      // The box is shrunk by one stroke width because a stroke extends half its width past each
      // edge. For 48x48 bounds the stroke is 6 and the box 42, and once draw translates the box by
      // 3 the stroke spans 0 to 48.
      size -= strokeWidth;
      this.box.set(0.0F, 0.0F, size, size);
      this.boxPaint.setStrokeWidth(strokeWidth);
      this.checkPaint.setStrokeWidth(strokeWidth);
      Path path = this.checkPath;
      path.reset();
      // Check-mark vertices are fractions of the box side. For size 42 they land near (6.4, 19.3),
      // (16.3, 29.2) and (35.6, 11.1).
      path.moveTo(0.15277778F * size, 0.45833334F * size);
      path.lineTo(0.3888889F * size, 0.6944444F * size);
      path.lineTo(0.8472222F * size, size * 0.2638889F);
   }

   @Override
   public final boolean onStateChange(int[] state) {
      int length;
      // A null state array counts as empty, which leaves the drawable unchecked.
      if (state != null) {
         length = state.length;
      } else {
         length = 0;
      }

      boolean isChecked = false;
      if (length > 0) {
         for(int i = 0; i < length; ++i) {
            // android.R.attr.state_checked
            if (16842912 == state[i]) {
               isChecked = true;
               break;
            }
         }
      }

      boolean changed;
      if (isChecked != this.checked) {
         changed = true;
      } else {
         changed = false;
      }

      // Returning true reports that the appearance changed, and an unchanged checked flag triggers
      // no redraw.
      if (changed) {
         this.invalidateSelf();
         this.checked = isChecked;
      }

      return changed;
   }

   @Override
   public final void setAlpha(int alpha) {
      // Alpha here, like the color filter below, reaches only the box paint and not the check-mark
      // stroke.
      this.boxPaint.setAlpha(alpha);
   }

   @Override
   public final void setColorFilter(ColorFilter filter) {
      this.boxPaint.setColorFilter(filter);
   }
}
