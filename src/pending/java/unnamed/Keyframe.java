/*
 * Describes one animation segment: a start value, an end value, optional interpolators and a frame
 * range inside a LottieComposition. Start and end progress are computed lazily as fractions of the
 * composition's frame span and then cached in fields. Keyframes built without a composition always
 * report progress 0 to 1. isLinear reports whether no interpolator is set.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe {
    public final LottieComposition composition;
    public final Object startValue;
    public Object endValue;

    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    public final float         startFrame;
    /**
     * Nullable. A null endFrame makes getEndProgress return 1, so the segment runs to the end of
     * the composition.
     */
    public Float     endFrame;

    /**
     * Float.MIN_VALUE marks a progress that is not yet computed. The getters fill these fields in
     * on their first call and reuse them afterward.
     */
    public float          startProgress = Float.MIN_VALUE;
    public float          endProgress   = Float.MIN_VALUE;
    public PointF startValuePoint = null;
    public PointF endValuePoint   = null;

    /**
     * Initial marker values. No code in this class reads or changes these four fields.
     */
    public float   cachedStartValue    = -3.9876458E06F;
    public float   cachedEndValue      = -3.9876458E06F;
    public int     cachedStartValueInt = 784923401;
    public int     cachedEndValueInt   = 784923401;

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition      = composition;
        this.startValue       = startValue;
        this.endValue         = endValue;
        this.interpolator     = interpolator;
        this.xInterpolator    = null;
        this.yInterpolator    = null;
        this.startFrame       = startFrame;
        this.endFrame         = endFrame;
    }

    /**
     * Uses separate x and y interpolators, with no single interpolator and no end frame.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this(composition, startValue, endValue, (Interpolator) null, xInterpolator, yInterpolator, startFrame, (Float) null);
    }

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition      = composition;
        this.startValue       = startValue;
        this.endValue         = endValue;
        this.interpolator     = interpolator;
        this.xInterpolator    = xInterpolator;
        this.yInterpolator    = yInterpolator;
        this.startFrame       = startFrame;
        this.endFrame         = endFrame;
    }

    /**
     * Has no composition, so progress spans 0 to 1 and the frame range covers the whole float
     * span.
     */
    public Keyframe(KeyframeValue startValue, KeyframeValue endValue) {
        this.composition      = null;
        this.startValue       = startValue;
        this.endValue         = endValue;
        this.interpolator     = null;
        this.xInterpolator    = null;
        this.yInterpolator    = null;
        this.startFrame       = Float.MIN_VALUE;
        this.endFrame         = Float.MAX_VALUE;
    }

    /**
     * A constant keyframe: both ends hold the same value.
     */
    public Keyframe(Object value) {
        this.composition      = null;
        this.startValue       = value;
        this.endValue         = value;
        this.interpolator     = null;
        this.xInterpolator    = null;
        this.yInterpolator    = null;
        this.startFrame       = Float.MIN_VALUE;
        this.endFrame         = Float.MAX_VALUE;
    }

    /**
     * Example: composition frames 0 to 60, startFrame 15 and endFrame 30 give a start progress of
     * 0.25 and an end progress of 0.25 + 15 / 60 = 0.5. A null endFrame gives 1.
     */
    public final float getEndProgress() {
        if (composition == null) return 1f;
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float frameDiff    = endFrame - startFrame;
                float compFrameDiff = composition.endFrame - composition.startFrame;
                endProgress = (float) (startProgress + (double) frameDiff / compFrameDiff);
            }
        }
        return endProgress;
    }

    /**
     * Example: composition frames 10 to 110 with startFrame 35 give (35 - 10) / 100 = 0.25.
     */
    public final float getStartProgress() {
        if (composition == null) return 0f;
        if (startProgress == Float.MIN_VALUE) {
            float compStart = composition.startFrame;
            startProgress = (startFrame - compStart) / (composition.endFrame - compStart);
        }
        return startProgress;
    }

    /**
     * True only when none of the three interpolators is set.
     */
    public final boolean isLinear() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue
                + ", endValue="       + this.endValue
                + ", startFrame="     + this.startFrame
                + ", endFrame="       + this.endFrame
                + ", interpolator="   + this.interpolator + '}';
    }
}
