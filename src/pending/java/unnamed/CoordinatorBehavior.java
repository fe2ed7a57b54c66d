package unnamed;

/**
 * Adds nothing to CoordinatorLauncher; it exists only as its own type.
 */
public final class CoordinatorBehavior extends CoordinatorLauncher {
}
