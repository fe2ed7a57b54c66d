/*
 * Declares an abstract subclass of BitmapUtil that adds no members of its own.
 */
package unnamed;

public abstract class AbstractTaskBase extends BitmapUtil {
}
