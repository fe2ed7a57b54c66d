/*
 * Future that waits for an extracted frame and then completes with it or starts a fresh extraction
 * at the wanted time. run is called once the input future finishes. It copies a cancelled or
 * failed outcome into this future. Otherwise it compares the frame's presentation time to the
 * target and sets this future from an immediate result or from a new task. afterDone forwards
 * cancellation to the input and drops both references.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class TransformFuture extends BaseFuture implements Runnable {
    public FutureWrapper inputFuture;
    public FrameRequest function;

    @Override // unnamed.BaseFuture
    public final void afterDone() {
        FutureWrapper futureWrapper = this.inputFuture;
        // The non-short-circuit & evaluates both conditions; cancellation is passed on only while
        // the input is still held, using whether this future was interrupted.
        if ((futureWrapper != null) & (this.value instanceof CancelledState)) {
            futureWrapper.cancel(wasInterrupted());
        }
        // Clearing both fields lets the input and request be released once this future completes.
        this.inputFuture = null;
        this.function = null;
    }

    @Override // unnamed.BaseFuture
    public final String pendingToString() {
        String str;
        FutureWrapper futureWrapper = this.inputFuture;
        FrameRequest frameRequest = this.function;
        String pendingToString = super.pendingToString();
        if (futureWrapper != null) {
            str = "inputFuture=[" + futureWrapper + "], ";
        } else {
            str = "";
        }
        // While a function is set, the text ends after it and the superclass text is left out;
        // otherwise the superclass text, if any, follows the input part.
        if (frameRequest != null) {
            return new StringBuilder(str).append("function=[").append(frameRequest).append("]").toString();
        }
        if (pendingToString != null) {
            return str.concat(pendingToString);
        }
        return null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FutureWrapper futureWrapper = this.inputFuture;
        FrameRequest frameRequest = this.function;
        // Returns early if this future was already cancelled or an earlier run already consumed
        // its fields.
        if ((this.value instanceof CancelledState) | (futureWrapper == null) | (frameRequest == null)) {
            return;
        }
        // Cleared before use so a second run returns early.
        this.inputFuture = null;
        if (futureWrapper.delegate.isCancelled()) {
            // A cancelled input is handed over whole, so this future ends cancelled too.
            setFuture(futureWrapper);
            return;
        }
        Object result;
        try {
            // A not-done input makes checkState throw IllegalStateException, which the Exception
            // handler below stores as this future's failure.
            Preconditions.checkState(futureWrapper.isDone(), "Future was expected to be done: %s", futureWrapper);
            result = CoroutineLauncher.getDone(futureWrapper);
        } catch (CancellationException unused) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            // The wrapped cause, not the ExecutionException, becomes this future's failure.
            setException(e.getCause());
            return;
        } catch (Exception e) {
            setException(e);
            return;
        } catch (Error e) {
            setException(e);
            return;
        }
        ResultFuture output;
        try {
            ExtractorConfig config = (ExtractorConfig) frameRequest.config;
            boolean z = frameRequest.useConfigTime;
            ElneDorCallback elneDorCallback = (ElneDorCallback) frameRequest.request;
            Frame frame = (Frame) result;
            long targetTimeMs;
            if (z) {
                targetTimeMs = config.defaultTimeMs;
                // That sentinel default is treated as time 0.
                if (targetTimeMs == -9223372036854775807L) {
                    targetTimeMs = 0L;
                }
            } else {
                targetTimeMs = elneDorCallback.startTime;
            }
            // A frame already at the target completes at once; with a target of 500 and a frame at
            // 480, a new extraction task starts for the request retimed to 500.
            if (frame.presentationTimeMs == targetTimeMs) {
                output = new ImmediateFuture(frame);
            } else {
                output = DialogUtils.toFuture(new FrameExtractorTask(config, elneDorCallback.withStartTime(targetTimeMs), false, false));
            }
        } catch (Throwable th) {
            try {
                if (th instanceof InterruptedException) {
                    // Restores the thread's interrupt flag before recording the failure.
                    Thread.currentThread().interrupt();
                }
                setException(th);
            } finally {
                this.function = null;
            }
            return;
        }
        // function is cleared on both the failure and success paths before any result is set.
        this.function = null;
        setFuture(output);
    }
}
