/*
 * Main-thread runnable that steps through a FillQueue in round-robin order while entries remain,
 * and otherwise reposts itself with a growing delay.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class QueueDrainer implements Runnable {
    public final Handler handler;
    public final HashSet pendingKeys;
    public final FillQueue queue;
    public boolean pending = false;
    /**
     * Delay before the next repost; it starts at 40 ms and is capped at 1000 ms.
     */
    public long backoffMillis = 40;

    public QueueDrainer(yt bitmapSource, CacheHolder cacheHolder, FillQueue fillQueue) {
        this.handler = new Handler(Looper.getMainLooper());
        this.pendingKeys = new HashSet();
        this.queue = fillQueue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        FillQueue fillQueue = this.queue;
        if (fillQueue.remaining != 0 && SystemClock.currentThreadTimeMillis() - currentThreadTimeMillis < 32) {
            ArrayList arrayList = (ArrayList) fillQueue.keys;
            if (arrayList.get(fillQueue.index) == null) {
                HashMap hashMap = (HashMap) fillQueue.counts;
                Integer num = (Integer) hashMap.get(null);
                // The counts map tracks how often each key is queued: at a count of 1, both the
                // key and its list slot are removed; otherwise the count drops by one.
                if (num.intValue() == 1) {
                    hashMap.remove(null);
                    arrayList.remove(fillQueue.index);
                } else {
                    hashMap.put(null, Integer.valueOf(num.intValue() - 1));
                }
                fillQueue.remaining--;
                // The index advances with wrap-around: with 3 entries, index 2 moves to 0, and an
                // emptied list resets it to 0.
                fillQueue.index = arrayList.isEmpty() ? 0 : (fillQueue.index + 1) % arrayList.size();
                HashSet hashSet = this.pendingKeys;
                if (!hashSet.contains(null)) {
                    hashSet.add(null);
                    throw null;
                }
                throw null;
            }
            Diagnostics.check();
        } else if (!this.pending) {
            if (fillQueue.remaining == 0) {
                return;
            }
            long j = this.backoffMillis;
            // The current delay is used for this repost and the next one is quadrupled: 40, 160,
            // 640, then 1000 ms from then on.
            this.backoffMillis = Math.min(j * 4, 1000L);
            this.handler.postDelayed(this, j);
        }
    }
}
