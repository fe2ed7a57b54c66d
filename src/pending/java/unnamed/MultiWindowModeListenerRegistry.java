/*
 * Adds and removes Consumer3 listeners for multi-window mode changes.
 */
package unnamed;

public interface MultiWindowModeListenerRegistry {
    void addOnMultiWindowModeChangedListener(final Consumer3 listener);

    void removeOnMultiWindowModeChangedListener(final Consumer3 listener);
}
