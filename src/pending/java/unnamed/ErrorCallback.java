/*
 * Callback contract that adds an onError(Throwable) method to FailureMarker.
 */
package unnamed;

public interface ErrorCallback extends FailureMarker {
    void onError(Throwable th);
}
