/*
 * Keeps upload entries in copy-on-write lists, so readers can iterate while others add. enqueue
 * appends DownloadFile records to the primary list, and addPair records value-index pairs in a
 * lazily created list. findValue looks up a saved name by id, searching the primary list and then
 * the secondary one.
 */
package unnamed;

import android.util.Pair;

import com.veldavan.face.config.OSSConfig;

import java.util.concurrent.CopyOnWriteArrayList;

public final class UploadQueue {

    public CopyOnWriteArrayList primaryQueue;
    public boolean paused;
    public VerifyRequest listener;
    public CopyOnWriteArrayList pairQueue;
    public CopyOnWriteArrayList secondaryQueue;

    public final void addPair(int index, String value) {
        CopyOnWriteArrayList pairs = this.pairQueue;
        if (pairs == null) {
            // Rechecks under the lock so that two first callers cannot each create a list and lose
            // one caller's pair.
            synchronized (this) {
                pairs = this.pairQueue;
                if (pairs == null) {
                    pairs = new CopyOnWriteArrayList<>();
                    this.pairQueue = pairs;
                }
            }
        }
        pairs.add(new Pair(value, Integer.valueOf(index)));
    }

    public final void enqueue(int id, String bucketName, String saveName, byte[] content, OSSConfig ossConfig, boolean required) {
        // primaryQueue is never created here, so it must be assigned before the first call.
        this.primaryQueue.add(new DownloadFile(id, bucketName, saveName, content, ossConfig, required));
    }

    /**
     * Returns the saveName of the first entry whose id matches, so with duplicate ids the primary
     * list wins. No match, or both lists null, gives an empty string.
     */
    public final String findValue(int index) {
        CopyOnWriteArrayList primary = this.primaryQueue;
        if (primary != null) {
            for (DownloadFile file : (CopyOnWriteArrayList<DownloadFile>) primary) {
                if (file.id == index) {
                    return file.saveName;
                }
            }
        }
        CopyOnWriteArrayList secondary = this.secondaryQueue;
        if (secondary != null) {
            for (DownloadFile file : (CopyOnWriteArrayList<DownloadFile>) secondary) {
                if (file.id == index) {
                    return file.saveName;
                }
            }
        }
        return "";
    }
}
