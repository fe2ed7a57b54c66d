/*
 * Applies an animator's Float value to a view held by an ImageAnimator. Alpha is derived from 0
 * and startAlpha, and scale from 1 and startScale. Both results are written back into the holder
 * so its alpha and scale fields match what the view shows.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener{
  @Override  // android.animation.ValueAnimator$AnimatorUpdateListener
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    // The animator must produce Float values; any other type fails this cast with a
    // ClassCastException.
    float fraction = (Float) valueAnimator.getAnimatedValue();
    float alpha_value = TextFormatter.interpolate(0.0f, this.startAlpha, fraction, this.startAlpha);
    float scale_value = TextFormatter.interpolate(1.0f, this.startScale, fraction, this.startScale);
    ImageAnimator holder = this.holder;
    holder.view.setAlpha(alpha_value);
    View view = holder.view;
    view.setScaleX(scale_value);
    view.setScaleY(scale_value);
    holder.alpha = alpha_value;
    holder.scale = scale_value;
  }

  public final float startAlpha;
  public final float startScale;
  public final ImageAnimator holder;

  public AlphaScaleUpdateListener(float start_alpha, float start_scale, ImageAnimator holder) {
    this.startAlpha = start_alpha;
    this.startScale = start_scale;
    this.holder = holder;
  }
}
