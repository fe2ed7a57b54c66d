/*
 * Holds one shared IdValue, made by ActivityTracker.create when the class initializes.
 */
package unnamed;

public abstract class SharedIdConstants {
	public static final IdValue defaultId = ActivityTracker.create(0);
}
