// Stand-in for the face SDK's verify task (not served): its captured files go up first (DeferredTask2 kind 9), then it
// sends the request through its dispatcher and hands the answers to its callbacks.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VerifyTask {
    /** Tasks waiting for the protocol's next step. */
    public static final List<VerifyTask> pendingTasks = new ArrayList<>();

    public CopyOnWriteArrayList callbacks;
    public ContentUploadBroadcaster broadcaster;
    public UploadQueue verifyContent;
    public Map<String, Object> params;
    public Runnable dispatcher;

    /** The code a failed upload reports: the face images (ids 0, 3, 4, which a retry can send inline) Z6004, other files Z6001. */
    public static String errorCodeFor(int fileId) {
        return fileId == 0 || fileId == 3 || fileId == 4 ? "Z6004" : "Z6001";
    }

    public void verify() {
        if (dispatcher != null) {
            dispatcher.run();
        }
    }
}
