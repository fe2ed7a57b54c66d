/*
 * Decides, for each Throwable, whether the failed work may be retried.
 */
package unnamed;

public interface RetryPredicate extends DisposableRef {
    boolean isRetryable(Throwable throwable);
}
