/*
 * Listener for text status messages and a readiness notice.
 */
package unnamed;

public interface StatusCallback {
    void onMessage(String message);
    void onReady();
}
