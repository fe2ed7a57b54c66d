/*
 * The contract for one audio processing stage: configure it with an input format, queue input,
 * read output, signal end of stream, and flush or reset. EMPTY_BUFFER is a shared zero-capacity
 * direct buffer. By default scaleTimestamp returns its input unchanged.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface AudioProcessor {

    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    default long scaleTimestamp(long j) {
        return j;
    }

    boolean isEnded();

    ByteBuffer getOutput();

    void flush(ProcessorInput processorInput);

    void queueInput(ByteBuffer byteBuffer);

    AudioFormat configure(AudioFormat audioFormat) throws UnhandledFormatException;

    void queueEndOfStream();

    boolean isActive();

    void reset();
}
