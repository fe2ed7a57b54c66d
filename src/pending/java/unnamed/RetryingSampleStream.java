/*
 * Mutable holder whose fields each constructor uses differently: as a retry window around errors,
 * as a one-shot position, or as a seek over a point table. maybeThrowError keeps the first error,
 * starts a 200 ms deadline once no releases are pending, and rethrows after it, otherwise
 * scheduling the next attempt 50 ms ahead.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.os.SystemClock;

public final class RetryingSampleStream implements SeekFunction {
    public long deadlineMs;
    public long readPosition;
    public Object holder;
    public Object lastError;

    /**
     * E.g. start 100 and length 20 give deadlineMs 100 and readPosition 120.
     */
    public RetryingSampleStream(long start, int length) {
        k92.w(this.lastError == null);
        this.deadlineMs = start;
        this.readPosition = start + length;
    }

    @Override
    public long readData(is1 input) {
        // Reports a non-negative position once, encoded as -(pos + 2), e.g. 120 becomes -122, then
        // clears it so later calls return -1.
        long pending = this.readPosition;
        if (pending >= 0L) {
            this.readPosition = -1L;
            return -(pending + 2L);
        } else {
            return -1L;
        }
    }

    public void maybeThrowError(Exception error) {
        long nowMs = SystemClock.elapsedRealtime();

        // Only the first error is kept; errors from calls in between are dropped, and only the one
        // passed on the final call is attached as suppressed.
        if (this.lastError == null) {
            this.lastError = error;
        }

        if (this.deadlineMs == -9223372036854775807L) {
            OutputSink params = (OutputSink) holder;
            params.output.getClass();
            boolean pendingReleases;
            synchronized (ReleaseQueue.lock) {
                pendingReleases = ReleaseQueue.pendingCount > 0;
            }
            if (!pendingReleases) {
                // The deadline only starts once no releases are pending.
                this.deadlineMs = 200L;
                // E.g. now 5000 ms gives a deadline of 5200.
                this.deadlineMs += nowMs;
            }
        }

        long deadline = this.deadlineMs;
        if (deadline != -9223372036854775807L && nowMs >= deadline) {
            Exception ex = (Exception) this.lastError;
            // Skipping when both are the same object avoids addSuppressed, which rejects
            // self-suppression with IllegalArgumentException.
            if (ex != error) {
                ex.addSuppressed(error);
            }

            ex = (Exception) this.lastError;
            // Clearing all three fields lets the next failure open a fresh window.
            this.lastError = null;
            this.deadlineMs = -9223372036854775807L;
            this.readPosition = -9223372036854775807L;
            throw RetryingSampleStream.<RuntimeException>sneakyThrow(ex);
        } else {
            // Before the deadline, the next attempt is set 50 ms ahead, e.g. 5050 when now is
            // 5000.
            this.readPosition = nowMs + 50L;
        }
    }

    @Override
    public TimedSource buildSample() {
        // Here lastError holds a SeekIndex, not an exception; any other value throws
        // ClassCastException.
        k92.w(this.deadlineMs != -1L);
        SeekIndex index = (SeekIndex) this.lastError;
        return new LongBase((byte) 1, this.deadlineMs, index);
    }

    @Override
    public void seekToUs(long timeUs) {
        PointTable table = (PointTable) this.holder;
        long[] points = (long[]) table.points;
        // Finds the last point at or below timeUs, clamped to index 0; e.g. points 0, 1000, 2000
        // and timeUs 1500 give 1000.
        int index = Util.binarySearchFloor(points, timeUs, true, true);
        this.readPosition = ((long[]) table.points)[index];
    }

    public RetryingSampleStream(OutputSink owner) {
        this.holder = owner;
        this.deadlineMs = -9223372036854775807L;
        this.readPosition = -9223372036854775807L;
    }

    public RetryingSampleStream(String mediaPeriodId, long eventTimeUs, long mediaLoadData, byte[] position) {
        this.lastError = mediaPeriodId;
        this.holder = position;
        this.deadlineMs = eventTimeUs;
        this.readPosition = mediaLoadData;
    }

    public RetryingSampleStream() {
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
