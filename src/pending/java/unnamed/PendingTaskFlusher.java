/*
 * Handles onFlush(true) while holding the TaskManager's monitor. It walks the tasks in
 * state.delegate and clears each one that is neither complete nor cleared. It then adds that task
 * to the HashSet in state.lock when state.closed is set, or calls begin() on it otherwise.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class PendingTaskFlusher implements FlushListener {
    public final TaskManager lock;
    public final CameraImageReader taskState;

    public PendingTaskFlusher(TaskManager lock, CameraImageReader taskState) {
        this.lock = lock;
        this.taskState = taskState;
    }

    @Override
    public final void onFlush(boolean z) {
        // onFlush(false) does nothing.
        if (z) {
            synchronized (this.lock) {
                CameraImageReader state = this.taskState;
                for (Object o : MediaUtils2.snapshot((Set) state.delegate)) {
                    PendingTask task = (PendingTask) o;
                    if (!task.isComplete() && !task.isCleared()) {
                        task.clear();
                        if (state.closed) {
                            ((HashSet) state.lock).add(task);
                        } else {
                            task.begin();
                        }
                    }
                }
            }
        }
    }
}
