/*
 * Subclasses CoordinatorLayout.Behavior with no overrides, so every callback keeps the base class
 * behavior.
 */
package unnamed;

public class CoordinatorBehavior extends androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior {
}
