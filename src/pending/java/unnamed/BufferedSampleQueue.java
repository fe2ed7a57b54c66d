/*
 * Decoder base with a fixed pool of 10 input entries and 2 output buffers that passes input to
 * subclasses only once the read position reaches it. Callers take one input with
 * dequeueInputBuffer, fill it and hand that same entry to queueInputBuffer, which queues it with a
 * sequence number or recycles it if it falls before the skip threshold. dequeueOutputBuffer drains
 * queued entries up to readPositionUs through decodeSampleBuffer, wrapping createOutputBuffer's
 * result whenever hasPendingOutput reports one; flush returns every held input to the pool.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class BufferedSampleQueue implements SampleDecoder {
    public final ArrayDeque availableBuffers = new ArrayDeque();
    public final ArrayDeque outputBuffers;
    public final PriorityQueue queuedBuffers;
    /**
     * Starts at Long.MIN_VALUE + 1, which queueInputBuffer treats as no threshold.
     */
    public long skipThresholdUs;
    public long readPositionUs;
    /**
     * The entry handed out by dequeueInputBuffer and not yet queued; null when none is
     * outstanding, and only one may be outstanding at a time.
     */
    public RankedEntry currentInput;
    public long nextSequenceNumber;

    public BufferedSampleQueue() {
        for (int i = 0; i < 10; i++) {
            this.availableBuffers.add(new RankedEntry(1));
        }
        this.outputBuffers = new ArrayDeque();
        for (int i = 0; i < 2; i++) {
            ListenerAdapter listenerAdapter = new ListenerAdapter(this, (byte) 25);
            OutputBuffer outputBuffer = new OutputBuffer();
            outputBuffer.owner = listenerAdapter;
            this.outputBuffers.add(outputBuffer);
        }
        this.queuedBuffers = new PriorityQueue();
        this.skipThresholdUs = -9223372036854775807L;
    }

    @Override
    public final void setReadPositionUs(long readPositionUs) {
        this.readPositionUs = readPositionUs;
    }

    @Override
    public final void queueInputBuffer(DecoderInput decoderInputBuffer) {
        // Only the entry last returned by dequeueInputBuffer is accepted. An entry is kept if it
        // has flag 4, a time of Long.MIN_VALUE, no threshold is set, or its time is at or after
        // the threshold; with threshold 1,000,000, an entry at 900,000 without flag 4 is cleared
        // back to the pool while one at 1,000,000 is queued.
        Preconditions.checkArgument(decoderInputBuffer == this.currentInput);
        RankedEntry inputBuffer = (RankedEntry) decoderInputBuffer;
        long timeUs = inputBuffer.timeUs;
        if (inputBuffer.hasFlag(4) || timeUs == Long.MIN_VALUE || this.skipThresholdUs == -9223372036854775807L || timeUs >= this.skipThresholdUs) {
            long seq = this.nextSequenceNumber;
            this.nextSequenceNumber = 1 + seq;
            inputBuffer.sequence = seq;
            this.queuedBuffers.add(inputBuffer);
        } else {
            inputBuffer.clear();
            this.availableBuffers.add(inputBuffer);
        }
        this.currentInput = null;
    }

    @Override
    public final void setSkipThresholdUs(long skipThresholdUs) {
        this.skipThresholdUs = skipThresholdUs;
    }

    @Override
    public final Object dequeueInputBuffer() {
        // Throws IllegalStateException if the previous input was never queued; returns null when
        // all 10 entries are queued or handed out.
        Preconditions.checkState(this.currentInput == null);
        if (this.availableBuffers.isEmpty()) {
            return null;
        }
        RankedEntry decoderInputBuffer = (RankedEntry) this.availableBuffers.pollFirst();
        this.currentInput = decoderInputBuffer;
        return decoderInputBuffer;
    }

    @Override
    public void flush() {
        // Sequence numbers and the read position restart at 0; the skip threshold and output
        // buffers are left as they are.
        this.nextSequenceNumber = 0L;
        this.readPositionUs = 0L;
        while (!this.queuedBuffers.isEmpty()) {
            RankedEntry decoderInputBuffer = (RankedEntry) this.queuedBuffers.poll();
            decoderInputBuffer.clear();
            this.availableBuffers.add(decoderInputBuffer);
        }
        if (this.currentInput != null) {
            this.currentInput.clear();
            this.availableBuffers.add(this.currentInput);
            this.currentInput = null;
        }
    }

    public abstract void decodeSampleBuffer(RankedEntry decoderInputBuffer);

    public abstract MultiTypeHandler5 createOutputBuffer();

    public abstract boolean hasPendingOutput();

    @Override
    public OutputBuffer dequeueOutputBuffer() {
        // Returns null while both output buffers are out, even with inputs ready.
        if (this.outputBuffers.isEmpty()) {
            return null;
        }
        while (!this.queuedBuffers.isEmpty()) {
            // Stops at the first head entry later than readPositionUs: with readPositionUs 5000
            // and heads at 3000, 4000 and 6000, the 3000 entry is decoded first, 4000 next if 3000
            // produced no output, and 6000 waits.
            if (((RankedEntry) this.queuedBuffers.peek()).timeUs > this.readPositionUs) {
                break;
            }
            RankedEntry decoderInputBuffer = (RankedEntry) this.queuedBuffers.poll();
            // A flag-4 entry is not decoded; it yields an output buffer carrying only flag 4.
            if (decoderInputBuffer.hasFlag(4)) {
                OutputBuffer simpleDecoderOutputBuffer = (OutputBuffer) this.outputBuffers.pollFirst();
                simpleDecoderOutputBuffer.addFlag(4);
                decoderInputBuffer.clear();
                this.availableBuffers.add(decoderInputBuffer);
                return simpleDecoderOutputBuffer;
            }
            this.decodeSampleBuffer(decoderInputBuffer);
            if (this.hasPendingOutput()) {
                MultiTypeHandler5 subtitle = this.createOutputBuffer();
                OutputBuffer simpleDecoderOutputBuffer = (OutputBuffer) this.outputBuffers.pollFirst();
                simpleDecoderOutputBuffer.timeUs = decoderInputBuffer.timeUs;
                simpleDecoderOutputBuffer.subtitle = subtitle;
                simpleDecoderOutputBuffer.offsetUs = decoderInputBuffer.timeUs;
                decoderInputBuffer.clear();
                this.availableBuffers.add(decoderInputBuffer);
                return simpleDecoderOutputBuffer;
            }
            decoderInputBuffer.clear();
            this.availableBuffers.add(decoderInputBuffer);
        }
        return null;
    }

    @Override
    public void release() {
    }
}
