package unnamed;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * A preset animation curve chosen by kind. Kind 1 (the only one built: the gift panel's slide-in,
 * AnimationTask 4) is the standard fast-out-slow-in curve.
 */
public final class PresetInterpolator implements Interpolator {
    public final byte kind;
    private final Interpolator curve = new FastOutSlowInInterpolator();

    public PresetInterpolator(byte kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
