package unnamed;

/**
 * The failure a permission request resumes with when the user denies it; the message is shown to
 * the user.
 */
public final class PermissionDeniedException extends Exception {
    public PermissionDeniedException(String message) {
        super(message);
    }
}
