/*
 * Runs one of two background jobs picked by kind. Kind 0 removes a task through the manager and
 * may notify its listener. Any other kind adds a media item to a shared static list under the main
 * Looper's monitor, then optionally calls Navigator.c on the owner's d field. Each branch catches
 * every Throwable, so failures are logged or printed instead of thrown.
 */
package unnamed;

import android.os.Looper;

import java.util.Vector;

public final class TaskRunnable2 extends ThreadTask {
    public final byte kind;
    public final Object owner;
    public final boolean deleteAfterRun;
    public final Object payload;

    public TaskRunnable2(byte kind, Object owner, Object payload, boolean deleteAfterRun) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.deleteAfterRun = deleteAfterRun;
    }

    @Override
    public final void runTask() {
        switch (this.kind) {
            case 0: {
                tj6 manager = (tj6) this.owner;
                com.amap.api.col._3sl.m2 task = (com.amap.api.col._3sl.m2) this.payload;
                try {
                    // States 7 and -1 are still removed, but the listener is then told only when
                    // deleteAfterRun is set; every other state always notifies it. A null listener
                    // is skipped.
                    if (task.getState() != 7 && task.getState() != -1) {
                        manager.k.a(task);
                        sj6 listener = manager.c;
                        if (listener != null) {
                            listener.c(task);
                        }
                    } else {
                        manager.k.a(task);
                        if (this.deleteAfterRun) {
                            sj6 listener = manager.c;
                            if (listener != null) {
                                listener.c(task);
                            }
                        }
                    }
                } catch (Throwable error) {
                    Logger3.logError("requestDelete", "removeExcecRunnable", error);
                }

                return;
            }
            default: {
                try {
                    // The outer and inner blocks both lock the main Looper object, and Java
                    // monitors are reentrant, so the nested lock does not block the same thread.
                    synchronized (Looper.getMainLooper()) {
                        MediaMetadata item = (MediaMetadata) this.payload;
                        Vector registered = ho6.b;
                        try {
                            synchronized (Looper.getMainLooper()) {
                                if (item != null) {
                                    Vector items = ho6.b;
                                    // The contains check keeps duplicates out, and null items are
                                    // never added.
                                    if (!items.contains(item)) {
                                        items.add(item);
                                    }
                                }
                            }
                        } catch (Throwable ignored) {
                            // a failed registration does not stop the task
                        }
                    }

                    // This step runs even when registration threw, since that error is caught
                    // inside.
                    if (this.deleteAfterRun) {
                        Navigator.c(((Logger2) this.owner).d);
                    }
                } catch (Throwable error) {
                    error.printStackTrace();
                }

                return;
            }
        }
    }
}
