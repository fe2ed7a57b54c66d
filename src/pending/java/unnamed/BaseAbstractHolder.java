/*
 * Abstract subclass of DisplayUtils that adds no members of its own.
 */
package unnamed;

public abstract class BaseAbstractHolder extends DisplayUtils {
}
