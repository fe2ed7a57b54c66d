package unnamed;

/**
 * Marks a dialog that builds its own content view (DateConfirmDialog): nothing calls a member
 * through it, so it declares none.
 */
public interface ViewAware {
}
