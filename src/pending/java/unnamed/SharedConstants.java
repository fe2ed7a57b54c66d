/*
 * Holds one shared constant built by ActivityTracker.constant(0).
 */
package unnamed;

public abstract class SharedConstants {
    public static final ConstantValue ZERO = ActivityTracker.constant(0);
}
