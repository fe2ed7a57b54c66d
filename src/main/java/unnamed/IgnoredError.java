package unnamed;

/**
 * A failure that ends a job without telling the user: the view model error handlers
 * (ViewModelErrorHandler) skip it, so no error text is posted for it.
 */
public final class IgnoredError extends RuntimeException {
    public IgnoredError() {
        super();
    }

    public IgnoredError(String message) {
        super(message);
    }
}
