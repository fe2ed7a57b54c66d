/*
 * Runs one of two steps of a BackgroundIoTask on whatever thread executes it. Type 0 calls
 * finishTask. Any other type calls runIo(false) and, if that throws, stores the exception wrapped
 * in an IOException in the task's pendingError so it does not escape the thread.
 */
package unnamed;

import java.io.IOException;

public final class FlaggedRunnable implements Runnable {
    public final byte type;
    public final BackgroundIoTask owner;

    public FlaggedRunnable(BackgroundIoTask owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.type;
        BackgroundIoTask task = this.owner;
        switch (b) {
            case 0:
                task.finishTask();
                return;
            default:
                try {
                    task.runIo(false);
                    return;
                } catch (Exception e) {
                    // Keep the failure so the owner can report it later
                    task.pendingError = new IOException(e);
                    return;
                }
        }
    }
}
