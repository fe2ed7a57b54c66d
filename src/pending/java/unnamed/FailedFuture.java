/*
 * Holds the non-null Throwable a future failed with; FAILURE is one shared instance built at class
 * load.
 */
package unnamed;

public final class FailedFuture {
    public static final FailedFuture FAILURE;
    public final Throwable exception;

    public FailedFuture(Throwable throwable) {
        this.exception = NullChecks.checkNotNull(throwable);
    }

    static {
        FAILURE = new FailedFuture(new FutureException("Failure occurred while trying to finish a future.", (byte)1));
    }
}
