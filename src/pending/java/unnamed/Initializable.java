/*
 * A single-method contract to set something up from a MenuItemRef.
 */
package unnamed;

public interface Initializable {
    void initialize(final MenuItemRef menuItemRef);
}
