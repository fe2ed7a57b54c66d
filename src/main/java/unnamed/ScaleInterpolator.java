package unnamed;

public final class ScaleInterpolator extends CameraHelper {
    @Override
    public final float scaleFor(float f) {
        return m9.a(0.400000006f, 1.0f, f);
    }

    public ScaleInterpolator(byte b) {
        super(b);
    }
}
