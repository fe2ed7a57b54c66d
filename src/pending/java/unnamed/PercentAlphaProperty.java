/*
 * Turns the source's percent value into a 0–255 scale by multiplying by 2.55, and passes null
 * through as null.
 */
package unnamed;

public final class PercentAlphaProperty extends AnimationTarget {
    public final AnimationTarget source;

    public PercentAlphaProperty(AnimationTarget animationTarget) {
        super((byte) 16);
        this.source = animationTarget;
    }

    @Override
    public final Object convert(ConvertContext convertContext) {
        Float f = (Float) (Object) (PercentValue) this.source.value;
        if (f == null) {
            return null;
        }
        // For example, 100 gives 255.0 and 40 gives 102.0, returned as a boxed Float.
        return f * 2.55F;
    }
}
