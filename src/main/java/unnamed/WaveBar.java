package unnamed;

import android.animation.ValueAnimator;

/**
 * One bar of RecordWaveView: its height as a share of the view's (0.2 to 1.0, driven by its own
 * repeating animator through HolographicUpdateListener kind 3) and that animator while it runs.
 */
public final class WaveBar {
    public float scale;
    public ValueAnimator animator;
}
