/*
 * Counts map network request events in time windows and writes each window as one MAP_NET_WINDOW
 * line through Log.i. Callers report submissions, rejections, evictions and terminal results. The
 * counters and latency samples are guarded by the object's lock and cleared after each log line or
 * on any change of the enabled state. Rejections, terminal results and forceSnapshot may close a
 * window, while submissions and evictions only add to it. While disabled, every report returns at
 * once.
 */
package com.autonavi.base.ae.gmap;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import unnamed.NetworkThreadPool;

final class MapNetworkMetrics {
    static final String TAG = "MapNetworkMetrics";
    /**
     * A window is logged once 20 terminal results arrive or 5000 ms pass. This is checked only
     * when a rejection, terminal result or forced snapshot calls maybeLogLocked, so a quiet period
     * produces no line.
     */
    private static final long SNAPSHOT_INTERVAL_MS = 5000L;
    private static final int SNAPSHOT_COMPLETIONS = 20;

    /**
     * Volatile so reporters can skip the lock cheaply when disabled. Each method checks again
     * inside the lock because setEnabled may switch the flag between the two checks.
     */
    private volatile boolean enabled;
    /**
     * Measured with elapsedRealtime, while the latency samples use the wall-clock times callers
     * pass or System.currentTimeMillis.
     */
    private long windowStartMs;
    private int submitted;
    private int rejected;
    private int poolRejected;
    private int completed;
    private int succeeded;
    private int failed;
    private int evicted;
    private int callbackErrors;
    private int failedReplaced;
    private int failedStopped;
    private int failedCanceled;
    private int failedNetwork;
    private int failedDestroyed;
    private int failedOther;
    /**
     * These lists hold one sample per success or eviction in the current window and grow until the
     * next reset.
     */
    private final List<Long> successQueueTimes = new ArrayList<>();
    private final List<Long> successNetworkTimes = new ArrayList<>();
    private final List<Long> successTotalTimes = new ArrayList<>();
    private final List<Long> evictedAges = new ArrayList<>();

    public MapNetworkMetrics() {
    }

    /**
     * Calling with the current state does nothing, so a repeated enable keeps the running window.
     * A real change clears all counters either way. Only enabling logs MAP_NET_CONFIG, with -1
     * pool figures if the pool is null.
     */
    public void setEnabled(boolean enabled, NetworkThreadPool pool, int maxActiveBeforeReject) {
        synchronized (this) {
            if (this.enabled == enabled) {
                return;
            }
            this.enabled = enabled;
            resetWindowLocked();
            if (enabled) {
                PoolState state = PoolState.from(pool);
                Log.i(TAG, "MAP_NET_CONFIG enabled=1 poolCore=" + state.core + " poolMax=" + state.max
                        + " admissionMax=" + maxActiveBeforeReject
                        + " scheduling=lifo_replace_oldest_queued replacementTerminal=failed");
            }
        }
    }

    public void onSubmitted() {
        if (!enabled) return;
        synchronized (this) {
            if (!enabled) return;
            submitted++;
        }
    }

    public void onRejected(NetworkThreadPool pool, int outstandingAfter) {
        if (!enabled) return;
        synchronized (this) {
            if (!enabled) return;
            rejected++;
            maybeLogLocked(pool, outstandingAfter, false);
        }
    }

    public void onPoolRejected(NetworkThreadPool pool, int outstandingAfter) {
        if (!enabled) return;
        synchronized (this) {
            if (!enabled) return;
            poolRejected++;
            maybeLogLocked(pool, outstandingAfter, false);
        }
    }

    public void onEvicted(long submitTimeMs) {
        if (!enabled) return;
        synchronized (this) {
            if (!enabled) return;
            evicted++;
            // Age is wall-clock time since submission, clamped at 0.
            evictedAges.add(nonNegative(System.currentTimeMillis() - submitTimeMs));
        }
    }

    public void onTerminal(
            boolean success,
            String failureReason,
            boolean callbackSucceeded,
            long submitTimeMs,
            long networkStartMs,
            long completeTimeMs,
            NetworkThreadPool pool,
            int outstandingAfter
    ) {
        if (!enabled) return;
        synchronized (this) {
            if (!enabled) return;
            completed++;
            if (!callbackSucceeded) {
                callbackErrors++;
            }
            // A completeTimeMs of 0 or less is replaced by the current wall-clock time.
            long now = completeTimeMs > 0L ? completeTimeMs : System.currentTimeMillis();
            if (success) {
                succeeded++;
                // Example: submit 1000, network start 1200, complete 1500 gives queue 200, network
                // 300 and total 500. Without a network start (0 or less), all the time counts as
                // queue and network is 0.
                long queueMs = networkStartMs > 0L
                        ? nonNegative(networkStartMs - submitTimeMs)
                        : nonNegative(now - submitTimeMs);
                long networkMs = networkStartMs > 0L ? nonNegative(now - networkStartMs) : 0L;
                successQueueTimes.add(queueMs);
                successNetworkTimes.add(networkMs);
                successTotalTimes.add(nonNegative(now - submitTimeMs));
            } else {
                failed++;
                // Only failures are classified. A success with callbackSucceeded false counts in
                // both succeeded and callbackErrors.
                recordFailureSourceLocked(failureReason);
            }
            maybeLogLocked(pool, outstandingAfter, false);
        }
    }

    public void forceSnapshot(NetworkThreadPool pool, int outstandingAfter) {
        if (!enabled) return;
        synchronized (this) {
            if (!enabled) return;
            maybeLogLocked(pool, outstandingAfter, true);
        }
    }

    /**
     * Exact text matches pick the first four categories. Any other reason containing "destroyed"
     * counts as destroyed, and null or unmatched reasons fall to failedOther.
     */
    private void recordFailureSourceLocked(String failureReason) {
        if ("replaced by newer queued request".equals(failureReason)) {
            failedReplaced++;
        } else if ("network stopped".equals(failureReason)) {
            failedStopped++;
        } else if ("network cancelled".equals(failureReason)) {
            failedCanceled++;
        } else if ("network error".equals(failureReason)) {
            failedNetwork++;
        } else if (failureReason != null && failureReason.contains("destroyed")) {
            failedDestroyed++;
        } else {
            failedOther++;
        }
    }

    private void maybeLogLocked(NetworkThreadPool pool, int outstandingAfter, boolean force) {
        long now = SystemClock.elapsedRealtime();
        boolean dueByCompletions = completed >= SNAPSHOT_COMPLETIONS;
        boolean dueByTime = now - windowStartMs >= SNAPSHOT_INTERVAL_MS;
        // Even a forced snapshot is skipped when the window has no submissions, completions or
        // rejections of either kind; evictions alone never produce a line. Skipping does not reset
        // the window, so counts keep adding up toward the next check.
        if ((!force && !dueByCompletions && !dueByTime)
                || (submitted == 0 && completed == 0 && rejected == 0 && poolRejected == 0)) {
            return;
        }

        StringBuilder builder = new StringBuilder();
        // windowMs is floored at 1, and each percentile field reads -1 when its list is empty.
        builder.append("MAP_NET_WINDOW")
                .append(" windowMs=").append(Math.max(1L, now - windowStartMs))
                .append(" submitted=").append(submitted)
                .append(" completed=").append(completed)
                .append(" success=").append(succeeded)
                .append(" failed=").append(failed)
                .append(" evicted=").append(evicted)
                .append(" rejected=").append(rejected)
                .append(" poolRejected=").append(poolRejected)
                .append(" callbackErrors=").append(callbackErrors)
                .append(" failedReplaced=").append(failedReplaced)
                .append(" failedStopped=").append(failedStopped)
                .append(" failedCanceled=").append(failedCanceled)
                .append(" failedNetwork=").append(failedNetwork)
                .append(" failedDestroyed=").append(failedDestroyed)
                .append(" failedOther=").append(failedOther)
                .append(" evictedAgeP50Ms=").append(percentile(evictedAges, 50))
                .append(" evictedAgeP95Ms=").append(percentile(evictedAges, 95))
                .append(" queueP50Ms=").append(percentile(successQueueTimes, 50))
                .append(" queueP95Ms=").append(percentile(successQueueTimes, 95))
                .append(" networkP50Ms=").append(percentile(successNetworkTimes, 50))
                .append(" networkP95Ms=").append(percentile(successNetworkTimes, 95))
                .append(" totalP50Ms=").append(percentile(successTotalTimes, 50))
                .append(" totalP95Ms=").append(percentile(successTotalTimes, 95))
                .append(" outstanding=").append(outstandingAfter);
        PoolState state = PoolState.from(pool);
        builder.append(" poolActive=").append(state.active)
                .append(" poolQueue=").append(state.queue)
                .append(" poolLargest=").append(state.largest)
                .append(" poolCore=").append(state.core)
                .append(" poolMax=").append(state.max);
        Log.i(TAG, builder.toString());
        // Resetting after the line means each line covers only the events since the previous one.
        resetWindowLocked();
    }

    private void resetWindowLocked() {
        windowStartMs = SystemClock.elapsedRealtime();
        submitted = 0;
        rejected = 0;
        poolRejected = 0;
        completed = 0;
        succeeded = 0;
        failed = 0;
        evicted = 0;
        callbackErrors = 0;
        failedReplaced = 0;
        failedStopped = 0;
        failedCanceled = 0;
        failedNetwork = 0;
        failedDestroyed = 0;
        failedOther = 0;
        successQueueTimes.clear();
        successNetworkTimes.clear();
        successTotalTimes.clear();
        evictedAges.clear();
    }

    /**
     * Nearest-rank percentile on a sorted copy, leaving the caller's list unchanged. With 5
     * values, p50 gives index ceil(2.5)-1 = 2, the middle value, and p95 gives ceil(4.75)-1 = 4,
     * the largest. The index is clamped into range, and an empty list returns -1.
     */
    private static long percentile(List<Long> values, int percentile) {
        if (values.isEmpty()) return -1L;
        ArrayList<Long> sorted = new ArrayList<>(values);
        Collections.sort(sorted);
        int index = (int) Math.ceil(sorted.size() * (percentile / 100d)) - 1;
        index = Math.max(0, Math.min(index, sorted.size() - 1));
        return sorted.get(index);
    }

    private static long nonNegative(long value) {
        return Math.max(0L, value);
    }

    /**
     * A snapshot of pool figures, where -1 in a field means the figure was not available.
     */
    public static final class PoolState {
        final int active;
        final int queue;
        final int largest;
        final int core;
        final int max;

        public PoolState(int active, int queue, int largest, int core, int max) {
            this.active = active;
            this.queue = queue;
            this.largest = largest;
            this.core = core;
            this.max = max;
        }

        /**
         * A null pool gives -1 in every field, and a pool with no executor gives -1 for active,
         * queue and largest. Otherwise the five figures are read one after another from the live
         * executor, so under load they can disagree slightly with each other.
         */
        public static PoolState from(NetworkThreadPool pool) {
            if (pool == null) {
                return new PoolState(-1, -1, -1, -1, -1);
            }
            ThreadPoolExecutor threadPool = pool.executor;
            if (threadPool == null) {
                return new PoolState(-1, -1, -1, pool.executor == null ? -1 : pool.executor.getCorePoolSize(),
                        pool.executor == null ? -1 : pool.executor.getMaximumPoolSize());
            }
            return new PoolState(
                    threadPool.getActiveCount(),
                    threadPool.getQueue().size(),
                    threadPool.getLargestPoolSize(),
                    threadPool.getCorePoolSize(),
                    threadPool.getMaximumPoolSize()
            );
        }
    }
}
