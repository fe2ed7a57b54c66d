/*
 * Wraps one MediaCodec input buffer so it is queued at most once, with a future that completes
 * when queueing succeeds or fails. setTimestamp must run before submit or submitEmpty. The shared
 * submitted flag makes whichever of those runs first the only one that reaches the codec.
 */
package unnamed;

import com.google.common.base.Preconditions;
import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class InputBufferSubmitter {
    public final CompleterFuture terminationFuture;
    public final AtomicBoolean submitted;
    public final MediaCodec mediaCodec;
    public final int bufferIndex;
    public final ByteBuffer byteBuffer;
    public final BufferProvider owner;
    public long presentationTimeUs;
    public boolean endOfStream;
    public final FutureCompleter terminationCompleter;

    public InputBufferSubmitter(BufferProvider bufferProvider, MediaCodec mediaCodec, int bufferIndex) {
        this.owner = bufferProvider;
        this.submitted = new AtomicBoolean(false);
        this.presentationTimeUs = 0L;
        this.endOfStream = false;
        mediaCodec.getClass();
        this.mediaCodec = mediaCodec;
        // A negative index is rejected through CodecFactory2.throwIllegalArgument, so no byte
        // buffer or future is created for it.
        if (bufferIndex >= 0) {
            this.bufferIndex = bufferIndex;
            this.byteBuffer = mediaCodec.getInputBuffer(bufferIndex);
            // Completer that is resolved once the buffer is queued or cancelled.
            AtomicReference<FutureCompleter> completerRef = new AtomicReference<>();
            FutureCompleter completer = new FutureCompleter();
            completer.cancellationFuture = new CancellationFuture();
            CompleterFuture future = new CompleterFuture(completer);
            completer.future = future;
            completer.tag = TerminationResolver.class;
            // The completer is published through completerRef inside the try; if that step throws,
            // the future is completed exceptionally instead.
            try {
                completerRef.set(completer);
                completer.tag = "Terminate InputBuffer";
            } catch (Exception e) {
                future.completeExceptionally(e);
            }
            this.terminationFuture = future;
            FutureCompleter futureCompleter = completerRef.get();
            futureCompleter.getClass();
            this.terminationCompleter = futureCompleter;
            return;
        }
        CodecFactory2.throwIllegalArgument();
        throw null;
    }

    public final boolean submit() {
        Buffer buffer = this.byteBuffer;
        FutureCompleter futureCompleter = this.terminationCompleter;
        AtomicBoolean atomicBoolean = this.submitted;
        // getAndSet lets only the first of submit and submitEmpty queue the buffer; a later call
        // returns false.
        if (atomicBoolean.getAndSet(true)) {
            return false;
        }
        try {
            // Flag 4 is MediaCodec.BUFFER_FLAG_END_OF_STREAM, sent only when endOfStream is set.
            this.mediaCodec.queueInputBuffer(this.bufferIndex, buffer.position(), buffer.limit(), this.presentationTimeUs, this.endOfStream ? 4 : 0);
            futureCompleter.set(null);
            return true;
        } catch (IllegalStateException e) {
            futureCompleter.setException(e);
            return false;
        }
    }

    /**
     * Queues a zero-length buffer with timestamp 0 and no flags; it returns true whenever it
     * claimed the buffer, even if queueing failed.
     */
    public final boolean submitEmpty() {
        FutureCompleter futureCompleter = this.terminationCompleter;
        if (this.submitted.getAndSet(true)) {
            return false;
        }
        try {
            this.mediaCodec.queueInputBuffer(this.bufferIndex, 0, 0, 0L, 0);
            futureCompleter.set(null);
        } catch (IllegalStateException e) {
            futureCompleter.setException(e);
        }
        return true;
    }

    public final void setTimestamp(long timestampUs) {
        BufferProvider bufferProvider = this.owner;
        // Timestamps pass through unchanged when rawTimestamps is set and go through
        // adjustTimestamp otherwise; a negative result fails Guava's checkArgument, and any call
        // after submission goes to MultiTypeHandler.throwIllegalState.
        long adjustedUs = bufferProvider.rawTimestamps ? timestampUs : bufferProvider.adjustTimestamp(timestampUs);
        if (!this.submitted.get()) {
            Preconditions.checkArgument(adjustedUs >= 0);
            this.presentationTimeUs = adjustedUs;
            return;
        }
        MultiTypeHandler.throwIllegalState("The buffer is submitted or canceled.");
    }
}
