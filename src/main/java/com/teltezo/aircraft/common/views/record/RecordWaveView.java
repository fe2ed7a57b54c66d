/*
 * Draws a centred row of rounded vertical bars for recording feedback. Each bar has its own
 * repeating ValueAnimator with a random duration and start delay. Bars are rebuilt from the width
 * whenever the size changes. Animation starts only when the view has width, has bars, is shown and
 * is not already animating. It stops on detach, when the view is hidden and before each rebuild,
 * and the animating flag keeps start and stop in step.
 */
package com.teltezo.aircraft.common.views.record;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.teltezo.aircraft.common.R;

import java.util.ArrayList;

import unnamed.AbstractRandom;
import unnamed.HolographicUpdateListener;
import unnamed.WaveBar;

public class RecordWaveView extends View {
  /**
   * A flag value of 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded bar edges.
   */
  public final Paint barPaint = new Paint(1);

  public final ArrayList<WaveBar> bars = new ArrayList<>();

  public final RectF barRect = new RectF();

  /**
   * Sizes are given in dp and multiplied by the display density. At density 3, this is 6 px.
   */
  public float barWidth = 2.0F * getResources().getDisplayMetrics().density;

  public float barGap = 2.0F * getResources().getDisplayMetrics().density;

  public float paddingH = 32.0F * getResources().getDisplayMetrics().density;

  public float paddingV = 24.0F * getResources().getDisplayMetrics().density;

  public boolean animating;

  public RecordWaveView(Context context) {
    this(context, null);
  }

  public RecordWaveView(Context context, AttributeSet attrs) {
    super(context, attrs);
    barPaint.setColor(context.getColor(R.color.color_8005081a));
    barPaint.setStyle(Paint.Style.FILL);
    barPaint.setStrokeCap(Paint.Cap.ROUND);
  }

  public final float getBarWidth() {
    return barWidth;
  }

  public final void setBarWidth(float value) {
    barWidth = value;
  }

  public final float getBarGap() {
    return barGap;
  }

  public final void setBarGap(float value) {
    barGap = value;
  }

  public final float getPaddingH() {
    return paddingH;
  }

  public final void setPaddingH(float value) {
    paddingH = value;
  }

  public final float getPaddingV() {
    return paddingV;
  }

  public final void setPaddingV(float value) {
    paddingV = value;
  }

  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // At least one bar is always created. For example, w=1080 at density 3 gives paddingH=96 and a
    // step of 12, so (1080 - 192) / 12 = 74 bars.
    int active = Math.max(1, (int) ((w - 2.0F * paddingH) / (barWidth + barGap)));
    // Animators are stopped before the list is cleared, so old bars keep no running animators and
    // the animating flag is reset for the restart.
    stopAnimations();
    bars.clear();

    for(int index = 0; index < active; ++index) {
      WaveBar bar = new WaveBar();
      // 0.2 matches the animator's lower bound, so bars start at their rest height.
      bar.scale = 0.2F;
      bars.add(bar);
    }

    startIfReady();
  }

  @Override
  public final void onDraw(Canvas canvas) {
    canvas.getClass();

    super.onDraw(canvas);
    if (!bars.isEmpty()) {
      float availableHeight = getHeight() - 2.0F * paddingV;
      float centerY = getHeight() / 2.0F;
      float barsTotalWidth = bars.size() * barWidth + (bars.size() - 1) * barGap;
      // This centres the bars in the space between the paddings. With 74 bars of 6 px and 73 gaps
      // of 6 px, the bars take 882 px, so startX = 96 + (888 - 882) / 2 = 99.
      float startX = paddingH + (getWidth() - 2.0F * paddingH - barsTotalWidth) / 2.0F;

      for(WaveBar bar : bars) {
        // The height is halved because the rectangle extends that far both above and below
        // centerY, so a scale of 1 fills availableHeight.
        float barHeight = availableHeight * bar.scale / 2.0F;
        barRect.set(startX, centerY - barHeight, startX + barWidth, centerY + barHeight);
        // A radius of half the bar width gives each bar fully round ends.
        float radius = barWidth / 2.0F;
        canvas.drawRoundRect(barRect, radius, radius, barPaint);
        startX += barWidth + barGap;
      }
    }
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    startIfReady();
  }

  @Override
  public final void onDetachedFromWindow() {
    stopAnimations();
    super.onDetachedFromWindow();
  }

  @Override
  public final void onVisibilityAggregated(boolean isVisible) {
    super.onVisibilityAggregated(isVisible);
    if (isVisible) {
      startIfReady();
    } else {
      stopAnimations();
    }
  }

  public final void startIfReady() {
    if (getWidth() != 0 && !bars.isEmpty() && isShown() && !animating) {
      startAnimations();
    }
  }

  public final void startAnimations() {
    // The guard is repeated because startAnimations can also be called directly, and without it a
    // second call would restart every animator.
    if (getWidth() != 0 && !bars.isEmpty() && isShown() && !animating) {
      animating = true;

      for(WaveBar bar : bars) {
        ValueAnimator animator = bar.animator;
        if (animator != null) {
          animator.cancel();
        }

        ValueAnimator newAnimator = ValueAnimator.ofFloat(0.2F, 1.0F);
        // Each bar gets 300 ms plus a random extra, so the bars move out of step.
        long duration = 300L + AbstractRandom.INSTANCE.nextDelay();
        newAnimator.setDuration(duration);
        // A repeat count of -1 means infinite and mode 2 is REVERSE, so each bar swings 0.2 to 1.0
        // and back again.
        newAnimator.setRepeatCount(-1);
        newAnimator.setRepeatMode(2);
        newAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        newAnimator.setStartDelay(AbstractRandom.INSTANCE.nextDelay());
        newAnimator.addUpdateListener(new HolographicUpdateListener(bar, this, (byte) 3));
        newAnimator.start();
        bar.animator = newAnimator;
      }
    }
  }

  public final void stopAnimations() {
    for(WaveBar bar : bars) {
      ValueAnimator valueAnimator = bar.animator;
      if (valueAnimator != null) {
        valueAnimator.cancel();
      }

      // The animator reference is cleared so a later start does not cancel it again.
      bar.animator = null;
    }

    // Resetting the flag lets the next startIfReady start the animators again.
    animating = false;
  }
}
