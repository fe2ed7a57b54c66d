/*
 * Scales linearly from 0.4 at fraction 0 to 1.0 at fraction 1; for example, 0.5 gives 0.7.
 */
package unnamed;

public final class ScaleInterpolator extends CameraHelper {
    @Override
    public final float scaleFor(float f) {
        return com.google.android.material.animation.AnimationUtils.lerp(0.400000006f, 1.0f, f);
    }

    public ScaleInterpolator(byte b) {
        super(b);
    }
}
