/*
 * Pairs a CameraSession listener with a ScheduledExecutorService as a value object. equals
 * compares the listener by identity and the executor with equals. hashCode adds the executor hash
 * to 31 times the listener hash, so a null in either field makes it throw.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ListenerWrapper {
    public final CameraSession listener;
    public final ScheduledExecutorService executor;

    public ListenerWrapper(CameraSession cameraSession, ScheduledExecutorService executor) {
        this.listener = cameraSession;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ListenerWrapper) {
                ListenerWrapper listenerWrapper = (ListenerWrapper) obj;
                if (this.listener != listenerWrapper.listener || !this.executor.equals(listenerWrapper.executor)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with a listener hash of 2 and an executor hash of 5, the result is 5 + 62 = 67.
        return this.executor.hashCode() + (this.listener.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ListenerWrapper(listener=" + this.listener + ", executor=" + this.executor + ")";
    }
}
