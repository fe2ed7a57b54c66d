/*
 * Passes linear PCM audio through unchanged. After input ends, it pads with zero bytes until a
 * frame count derived from startUs and the sample rate has been output. configure accepts a format
 * and setOutputListener makes it current while resetting counters and buffers. queueInput copies
 * each input into a reusable buffer that getOutput hands out once, and flush marks input as ended
 * so getOutput switches to padding. framesWritten counts both passed-through and padding frames,
 * so padding only covers the shortfall.
 */
package unnamed;

import androidx.media3.common.util.Util;
import com.google.common.base.Preconditions;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class AudioBufferProcessor implements AudioProcessor {

    public AudioFormat inputFormat;
    public AudioFormat outputFormat;
    public long startUs;
    public long endUs;
    /**
     * Target frame count computed in setOutputListener; padding stops once framesWritten reaches
     * it.
     */
    public long totalFrames;
    public long framesWritten;
    /**
     * Copy target for queueInput, reused and replaced only when an input is larger than its
     * capacity.
     */
    public ByteBuffer scratchBuffer;
    /**
     * Output waiting for getOutput; it is swapped for the shared empty buffer once it has been
     * handed out.
     */
    public ByteBuffer readyBuffer;
    public ByteBuffer outputBuffer;
    public boolean inputEnded;

    @Override
    public final boolean isEnded() {
        return inputEnded && framesWritten >= totalFrames && !readyBuffer.hasRemaining();
    }

    @Override
    public final ByteBuffer getOutput() {
        if (inputEnded && !readyBuffer.hasRemaining() && framesWritten < totalFrames) {
            // Worked example: with 4 bytes per frame, 1000 missing frames give 4000 bytes.
            long remaining = (totalFrames - framesWritten) * inputFormat.bytesPerFrame;
            Preconditions.checkState(remaining >= 0);
            if (outputBuffer.capacity() == 0) {
                // Allocated once with room for 4096 frames. Direct buffers start zero-filled and
                // this class never writes into this one, so each call hands out zero bytes.
                outputBuffer = ByteBuffer.allocateDirect(4096 * inputFormat.bytesPerFrame)
                        .order(ByteOrder.nativeOrder());
            }
            ((Buffer) outputBuffer).clear();
            // With 4-byte frames the capacity is 16384 bytes, so 4000 remaining bytes limits this
            // chunk to 1000 frames. A larger shortfall is spread over several calls.
            if (remaining < outputBuffer.capacity()) {
                ((Buffer) outputBuffer).limit((int) remaining);
            }
            framesWritten += outputBuffer.remaining() / inputFormat.bytesPerFrame;
            return outputBuffer;
        }
        ByteBuffer ready = readyBuffer;
        // Each queued buffer is returned only once; later calls get the empty buffer until
        // queueInput sets a new one.
        readyBuffer = AudioProcessor.emptyBuffer;
        return ready;
    }

    @Override
    public final void setOutputListener(ProcessorInput input) {
        inputFormat = outputFormat;
        startUs = endUs;
        // The target frame count comes from the duration in startUs at the current sample rate.
        totalFrames = Util.durationUsToSampleCount(startUs, inputFormat.sampleRate);
        framesWritten = 0;
        outputBuffer = AudioProcessor.emptyBuffer;
        scratchBuffer = AudioProcessor.emptyBuffer;
        readyBuffer = AudioProcessor.emptyBuffer;
        inputEnded = false;
        // An active processor requires the incoming offset to be zero.
        Preconditions.checkState(!isActive() || input.offsetUs == 0);
    }

    @Override
    public final void queueInput(ByteBuffer input) {
        if (!input.hasRemaining()) {
            return;
        }
        // Only whole frames are counted: for example, 4100 bytes at 4 bytes per frame adds 1025.
        framesWritten += input.remaining() / inputFormat.bytesPerFrame;
        int remaining = input.remaining();
        if (scratchBuffer.capacity() < remaining) {
            scratchBuffer = ByteBuffer.allocateDirect(remaining).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) scratchBuffer).clear();
        }
        ((Buffer) scratchBuffer.put(input)).flip();
        readyBuffer = scratchBuffer;
    }

    @Override
    public final AudioFormat configure(AudioFormat inputAudioFormat) throws UnhandledFormatException {
        // Any non-linear-PCM encoding is rejected. The accepted format only becomes current at the
        // next setOutputListener.
        if (!Util.isEncodingLinearPcm(inputAudioFormat.encoding)) {
            throw new UnhandledFormatException(inputAudioFormat);
        }
        outputFormat = inputAudioFormat;
        return inputAudioFormat;
    }

    @Override
    public final void flush() {
        inputEnded = true;
    }

    @Override
    public final boolean isActive() {
        // Active only when a format is set and startUs differs from the sentinel that reset
        // stores.
        return !inputFormat.equals(AudioFormat.NOT_SET) && startUs != -9223372036854775807L;
    }

    @Override
    public final void reset() {
        inputFormat = AudioFormat.NOT_SET;
        outputFormat = AudioFormat.NOT_SET;
        startUs = -9223372036854775807L;
        endUs = -9223372036854775807L;
        totalFrames = 0L;
        framesWritten = 0L;
        outputBuffer = AudioProcessor.emptyBuffer;
        scratchBuffer = AudioProcessor.emptyBuffer;
        inputEnded = false;
    }
}
