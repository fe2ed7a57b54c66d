/*
 * One-method contract turning a Kotlin class reference into some result object.
 */
package unnamed;

public interface Transformer {
    Object transform(kotlin.reflect.KClass input);
}
