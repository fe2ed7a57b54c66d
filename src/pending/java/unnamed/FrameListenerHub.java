/*
 * Fans out camera capture callbacks to a list of FrameWaiter objects, each of which holds a
 * pending result. onTimestamp gives each waiter a start marker from the first request number it
 * sees. notifyFrame then checks each pending waiter against every later result and completes it
 * with outcome 0 when its predicate accepts, 1 when too many frames have passed, or 2 when too
 * much sensor time has passed. Completed waiters, and those no longer pending, are removed. The
 * cancel, flush and close callbacks all abort every waiter without removing it.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FrameListenerHub implements CaptureCompletedListener, FrameEventListener {
    /**
     * Copy-on-write iterators work on a snapshot, so removing a waiter while notifyFrame iterates
     * does not disturb the loop.
     */
    public final CopyOnWriteArrayList<FrameWaiter> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void onTimestamp(CaptureRequestInfo eh4Var) {
        eh4Var.getClass();
        Iterator<FrameWaiter> it = this.listeners.iterator();
        while (it.hasNext()) {
            FrameWaiter next = it.next();
            long w = eh4Var.requestNumber();
            synchronized (next) {
                // Only the first request number is kept; later timestamps leave an existing marker
                // untouched.
                if (next.startMarker == null) {
                    next.startMarker = new FrameMarker(w);
                }
            }
        }
    }

    @Override
    public void onCaptureEvent(CaptureRequestInfo eh4Var, long j, CaptureEvent q7Var) {
        notifyFrame(eh4Var.requestNumber(), (CaptureResultWrapper) q7Var.result);
    }

    @Override
    public void onCaptureResult(CaptureRequestInfo eh4Var, long j, CaptureResultWrapper r7Var) {
        eh4Var.getClass();
        notifyFrame(eh4Var.requestNumber(), r7Var);
    }

    /**
     * Waiters with no start marker, or with a marker above request number j, are skipped and stay
     * registered. Those whose predicate rejects the result also stay registered.
     */
    public void notifyFrame(long j, CaptureResultWrapper r7Var) {
        Iterator<FrameWaiter> it = this.listeners.iterator();
        while (it.hasNext()) {
            FrameWaiter next = it.next();
            next.getClass();
            r7Var.getClass();
            if (next.result.getState() instanceof PendingState && !next.result.isCancelled()) {
                synchronized (next) {
                    FrameMarker marker = next.startMarker;
                    if (marker == null || j < marker.index) {
                        continue;
                    }
                }
                Long l = r7Var.captureResult.get(CaptureResult.SENSOR_TIMESTAMP);
                long frameNumber = r7Var.captureResult.getFrameNumber();
                // The first non-null sensor timestamp becomes the waiter's starting time. The
                // timeout is compared in the same units, which for SENSOR_TIMESTAMP are
                // nanoseconds.
                if (l != null && next.startTimestamp == null) {
                    next.startTimestamp = l;
                }
                Long l2 = next.startTimestamp;
                // The timeout check runs before the frame-count check, so a result that exceeds
                // both limits completes with outcome 2.
                if (next.timeout != null && l2 != null && l != null && l.longValue() - l2.longValue() > next.timeout.longValue()) {
                    next.result.complete(new FrameOutcome(2, r7Var));
                } else {
                    if (next.startFrame == null) {
                        next.startFrame = new FrameId(frameNumber);
                    }
                    FrameId frameId = next.startFrame;
                    Integer num;
                    // For example, with start frame 100 and maxFrames 5, frame 106 gives 6 > 5 and
                    // completes with outcome 1. Frame 105 still goes to the predicate.
                    if (frameId != null && (num = next.maxFrames) != null && frameNumber - frameId.value > num.intValue()) {
                        next.result.complete(new FrameOutcome(1, r7Var));
                    } else {
                        if (!((Boolean) next.predicate.invoke(r7Var)).booleanValue()) {
                            continue;
                        }
                        next.result.complete(new FrameOutcome(0, r7Var));
                    }
                }
            }
            // Reached after completion, and also when the result is no longer pending or has been
            // cancelled.
            this.listeners.remove(next);
        }
    }

    @Override
    public void cancelAll() {
        Iterator<FrameWaiter> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().abort();
        }
    }

    @Override
    public void flushAll() {
        Iterator<FrameWaiter> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().abort();
        }
    }

    @Override
    public void closeAll() {
        Iterator<FrameWaiter> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().abort();
        }
    }
}
