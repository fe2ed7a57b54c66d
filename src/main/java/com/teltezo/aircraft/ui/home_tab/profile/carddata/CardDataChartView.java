/*
 * Draws a gradient for a percentage, either as a pie sector or as a bottom strip masked by a
 * pyramid bitmap, then draws a dark foreground bitmap over it. updateChart decodes the bitmaps
 * when the mode changes, clamps the value into progress, sets the accessibility description and
 * invalidates the view. onDraw reads pieMode, progress and the bitmaps to paint. Until updateChart
 * runs, both bitmaps are null and only the gradient strip is drawn.
 */
package com.teltezo.aircraft.ui.home_tab.profile.carddata;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.teltezo.aircraft.common.R;

import kotlin.ranges.RangesKt;

/**
 * 卡片数据中的饼图和金字塔图。
 *
 * 根据传入的比例绘制渐变填充和遮罩效果。
 */
public final class CardDataChartView extends View {
  /**
   * Reused across draw passes; its shader and xfermode are cleared after use so the final bitmap
   * draw is plain.
   */
  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
  public final RectF bounds = new RectF();
  public final Path path = new Path();

  /**
   * A null value doubles as the trigger for the first decode.
   */
  public Bitmap foregroundBitmap;
  /**
   * Set only in pyramid mode; null in pie mode, which skips the mask step.
   */
  public Bitmap maskBitmap;
  public boolean pieMode;
  /**
   * Fraction from 0 to 1 taken from the clamped percentage.
   */
  public float progress;

    public CardDataChartView(Context context) {
    this(context, null);
  }

    public CardDataChartView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

    public final void updateChart(boolean pieMode, Double value, boolean isMember) {
    // Bitmaps are decoded only on the first call or when the mode switches; repeated updates in
    // the same mode reuse them.
    if (foregroundBitmap == null || this.pieMode != pieMode) {
      this.pieMode = pieMode;
      this.foregroundBitmap = BitmapFactory.decodeResource(
          getResources(),
          pieMode ? com.teltezo.aircraft.R.drawable.card_data_pie_dark : com.teltezo.aircraft.R.drawable.card_data_pyramid_dark
      );
      this.maskBitmap =
          pieMode ? null : BitmapFactory.decodeResource(getResources(), com.teltezo.aircraft.R.drawable.card_data_pyramid_mask);
    }
    // NaN 与无穷值按 0 处理
    double percent = value == null || !(Math.abs(value.doubleValue()) <= Double.MAX_VALUE)
        ? 0.0 : RangesKt.coerceIn(value.doubleValue(), 0.0, 100.0);
    // Example: 37.5 gives 0.375, 150 is clamped to 100 and gives 1.0, and a null value gives 0.
    progress = (float) (percent / 100.0);
    String contentDescription;
    // Member mode always uses a fixed description. Otherwise an invalid value gets a fixed
    // fallback, and a valid one is built as label, space, clamped double and percent sign, for
    // example the label followed by 42.0%.
    if (isMember) {
      contentDescription = "\u4F1A\u5458\u6570\u636E\u6BD4\u4F8B\u56FE";
    } else if (value == null || !(Math.abs(value.doubleValue()) <= Double.MAX_VALUE)) {
      contentDescription = "\u6570\u636E\u6682\u4E0D\u53EF\u7528";
    } else {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(pieMode ? "\u5386\u53F2\u53F3\u6ED1\u5360\u6BD4" : "\u8D85\u8D8A\u6BD4\u4F8B");
      stringBuilder.append(" ");
      stringBuilder.append(percent);
      stringBuilder.append("%");
      contentDescription = stringBuilder.toString();
    }
    setContentDescription(contentDescription);
    // Requests a redraw so onDraw uses the new progress and bitmaps.
    invalidate();
  }

    @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Bounds are recomputed on every draw, so they follow size changes.
    bounds.set(0.0F, 0.0F, getWidth(), getHeight());
    int layerSave = canvas.save();
    Shader.TileMode tileMode = Shader.TileMode.CLAMP;
    int color = getContext().getColor(pieMode ? R.color.card_data_pie_start : R.color.color_ff4adede);
    int color2 = getContext().getColor(pieMode ? R.color.card_data_pie_end : R.color.card_data_pyramid_bottom);
    // 金字塔模式从比例对应的高度开始填充，最少显示 10%
    LinearGradient linearGradient = new LinearGradient(
        0.0F, pieMode ? 0.0F : getHeight() * (1.0F - (progress < 0.1F ? 0.1F : progress)),
        pieMode ? getWidth() : 0.0F, getHeight(), color, color2, tileMode
    );
    // In pyramid mode the gradient runs down from the fill top: with height 200 and progress 0.3
    // it starts at y 140, and below 0.1 it starts at y 180. In pie mode it runs from the top-left
    // to the bottom-right corner.
    paint.setShader(linearGradient);
    if (pieMode) {
      // At 100% the whole oval is drawn instead of a sector path.
      if (progress >= 1.0F) {
        canvas.drawOval(bounds, paint);
      } else {
        path.reset();
        // The sector starts at the centre and sweeps clockwise from the top; progress 0.25 sweeps
        // 90 degrees.
        path.moveTo(bounds.centerX(), bounds.centerY());
        path.arcTo(bounds, -90.0F, progress * 360.0F);
        path.close();
        canvas.drawPath(path, paint);
      }
    } else {
      // Only the bottom part stays visible, at least 10% of the height even when progress is 0.
      canvas.clipRect(0.0F, getHeight() * (1.0F - (progress < 0.1F ? 0.1F : progress)), getWidth(),
          getHeight());
      // The offscreen layer keeps DST_IN limited to the gradient just drawn, leaving it only where
      // the mask is opaque.
      int layer = canvas.saveLayer(bounds, null);
      canvas.drawRect(bounds, paint);
      paint.setShader(null);
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
      Bitmap mask = maskBitmap;
      if (mask != null) {
        canvas.drawBitmap(mask, null, bounds, paint);
      }
      paint.setXfermode(null);
      canvas.restoreToCount(layer);
    }
    paint.setShader(null);
    // Restoring the first save drops the clip, so in both modes the foreground bitmap covers the
    // full bounds.
    canvas.restoreToCount(layerSave);
    Bitmap fg = foregroundBitmap;
    if (fg != null) {
      canvas.drawBitmap(fg, null, bounds, paint);
    }
  }
}
