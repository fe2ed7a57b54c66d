/*
 * Describes a float interval: bounds, emptiness, membership tests and a Keyframe.
 */
package unnamed;

public interface FloatRange {
    boolean isInRange(float f);

    Keyframe getPath();

    boolean contains(float f);

    float getStart();

    float getEnd();

    boolean isEmpty();
}
