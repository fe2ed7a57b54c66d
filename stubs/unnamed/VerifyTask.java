// Stand-in for the face SDK's verify task (not served): it sends the captured request through its dispatcher and
// hands the answers to its callbacks.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VerifyTask {
    /** Tasks waiting for the protocol's next step. */
    public static final List<VerifyTask> pendingTasks = new ArrayList<>();

    public CopyOnWriteArrayList callbacks;
    public ValidateCallback broadcaster;
    public UploadQueue verifyContent;
    public Map<String, Object> params;
    public Runnable dispatcher;

    public void verify() {
        if (dispatcher != null) {
            dispatcher.run();
        }
    }
}
