/*
 * Runs audio through an ordered list of processors, where only the ones that report active take
 * part. `configure` works out the output format stage by stage. `setInput` then flushes every
 * processor and records the active ones, each with its own output buffer. `queueInput`,
 * `getOutput` and `drainProcessors` move bytes from stage to stage through those buffers.
 * `queueEndOfStream` marks the chain as ended and sends the end marker to the first stage. `reset`
 * returns all state to unset.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AudioProcessorChain {
    /**
     * Built by setInput in list order; index i here matches outputBuffers[i].
     */
    public final ArrayList<AudioProcessor> activeProcessors;
    public boolean ended;
    public final IndexedList<AudioProcessor> processors;
    /**
     * Holds the latest output of each active processor; the last entry is what the chain returns.
     */
    public ByteBuffer[] outputBuffers = new ByteBuffer[0];
    public AudioFormat outputFormat = AudioFormat.NOT_SET;
    public AudioFormat sourceFormat = AudioFormat.NOT_SET;

    public AudioProcessorChain(IndexedList<AudioProcessor> list) {
        this.processors = list;
        this.activeProcessors = new ArrayList<>();
    }

    /**
     * Rejects NOT_SET before any processor is touched.
     */
    public final AudioFormat configure(AudioFormat sourceFormat) throws UnhandledFormatException {
        if (sourceFormat.equals(AudioFormat.NOT_SET)) {
            throw new UnhandledFormatException(sourceFormat);
        }
        AudioFormat audioFormat = sourceFormat;
        for (int i = 0; i < this.processors.size(); i++) {
            AudioProcessor audioProcessor = this.processors.get(i);
            AudioFormat configured = audioProcessor.configure(audioFormat);
            // Inactive processors are still configured, but their result is ignored and the format
            // passes through unchanged; for example, an input of 44100 Hz going to an active stage
            // that gives 48000 Hz means later stages get 48000 Hz.
            if (audioProcessor.isActive()) {
                Check.checkState(!configured.equals(AudioFormat.NOT_SET));
                audioFormat = configured;
            }
        }
        this.outputFormat = audioFormat;
        return audioFormat;
    }

    public final void setInput(ProcessorInput processorInput) {
        this.activeProcessors.clear();
        // Takes the format from the latest configure call, so configure is expected to run before
        // this.
        this.sourceFormat = this.outputFormat;
        this.ended = false;
        ProcessorInput input = processorInput;
        for (int i = 0; i < this.processors.size(); i++) {
            AudioProcessor audioProcessor = this.processors.get(i);
            audioProcessor.flush(input);
            if (audioProcessor.isActive()) {
                ProcessorBuffer buffer = new ProcessorBuffer(0);
                // Each active stage gets the incoming offset and length, but with its own
                // timestamp scaling applied, and the next stage starts from that result.
                long timestamp = buffer.timestamp = input.timestamp;
                buffer.offset = input.offset;
                buffer.length = input.length;
                buffer.timestamp = audioProcessor.scaleTimestamp(timestamp);
                input = buffer.build();
                this.activeProcessors.add(audioProcessor);
            }
        }
        this.outputBuffers = new ByteBuffer[this.activeProcessors.size()];
        // When nothing is active the last index is -1, so this loop runs zero times.
        for (int i = 0; i <= lastOutputIndex(); i++) {
            this.outputBuffers[i] = this.activeProcessors.get(i).getOutput();
        }
    }

    public final int lastOutputIndex() {
        return this.outputBuffers.length - 1;
    }

    public final ByteBuffer getOutput() {
        // With no active stage the chain yields only the empty buffer.
        if (hasActiveProcessors()) {
            ByteBuffer byteBuffer = this.outputBuffers[lastOutputIndex()];
            if (byteBuffer.hasRemaining()) {
                return byteBuffer;
            }
            // When the last buffer is used up, a drain with no new input lets queued data move
            // forward; the returned buffer may still be empty.
            drainProcessors(AudioProcessor.EMPTY_BUFFER);
            return this.outputBuffers[lastOutputIndex()];
        }
        return AudioProcessor.EMPTY_BUFFER;
    }

    public final boolean isOutputEnded() {
        // True only after queueEndOfStream, once the last stage reports ended and its buffer is
        // empty.
        return this.ended && this.activeProcessors.get(lastOutputIndex()).isEnded() && !this.outputBuffers[lastOutputIndex()].hasRemaining();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProcessorChain)) {
            return false;
        }
        // Two chains are equal when they hold the very same processor instances in the same order,
        // compared by reference.
        IndexedList<AudioProcessor> indexedList = ((AudioProcessorChain) obj).processors;
        if (this.processors.size() != indexedList.size()) {
            return false;
        }
        for (int i = 0; i < this.processors.size(); i++) {
            if (this.processors.get(i) != indexedList.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the processor list's own hash.
        return this.processors.hashCode();
    }

    public final boolean hasActiveProcessors() {
        return !this.activeProcessors.isEmpty();
    }

    // Feeds buffers through the active processors until none of them makes progress
    public final void drainProcessors(ByteBuffer byteBuffer) {
        boolean progressed = true;
        while (progressed) {
            progressed = false;
            for (int i = 0; i <= lastOutputIndex(); i++) {
                ByteBuffer empty = AudioProcessor.EMPTY_BUFFER;
                // A stage is fed only once its previous output has been used up, so no unread
                // bytes are overwritten.
                if (!this.outputBuffers[i].hasRemaining()) {
                    AudioProcessor processor = this.activeProcessors.get(i);
                    if (!processor.isEnded()) {
                        // Stage 0 reads the caller's buffer until it is empty; each later stage
                        // reads the previous stage's output.
                        ByteBuffer input = i > 0 ? this.outputBuffers[i - 1] : byteBuffer.hasRemaining() ? byteBuffer : empty;
                        long remaining = input.remaining();
                        processor.queueInput(input);
                        this.outputBuffers[i] = processor.getOutput();
                        // A pass counts as progress if input bytes were used or output appeared;
                        // the outer loop stops after a pass with neither.
                        progressed |= remaining - input.remaining() > 0 || this.outputBuffers[i].hasRemaining();
                    } else if (!this.outputBuffers[i].hasRemaining() && i < lastOutputIndex()) {
                        this.activeProcessors.get(i + 1).queueEndOfStream();
                    }
                }
            }
        }
    }

    public final void queueInput(ByteBuffer byteBuffer) {
        // After end of stream, further input is ignored.
        if (hasActiveProcessors() && !this.ended) {
            drainProcessors(byteBuffer);
        }
    }

    public final void queueEndOfStream() {
        if (hasActiveProcessors() && !this.ended) {
            this.ended = true;
            // Only the first stage is told about the end; drainProcessors carries it onward.
            this.activeProcessors.get(0).queueEndOfStream();
        }
    }

    public final void reset() {
        for (int i = 0; i < this.processors.size(); i++) {
            AudioProcessor audioProcessor = this.processors.get(i);
            // Every processor is flushed and reset, not only the active ones.
            audioProcessor.flush(ProcessorInput.endOfStream);
            audioProcessor.reset();
        }
        this.activeProcessors.clear();
        this.outputBuffers = new ByteBuffer[0];
        this.outputFormat = AudioFormat.NOT_SET;
        this.sourceFormat = AudioFormat.NOT_SET;
        this.ended = false;
    }
}
