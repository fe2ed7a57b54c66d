/*
 * Creates a ModelLoader from the given handler.
 */
package unnamed;

public interface PresenterFactory {
    ModelLoader create(MultiTypeHandler4Library handler);
}
