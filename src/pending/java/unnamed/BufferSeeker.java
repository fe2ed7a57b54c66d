/*
 * Skips forward through an audio byte buffer by whole frames and remembers the frame position it
 * has reached.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferSeeker {
    public final MediaSource track;
    public final AudioFormat format;
    public long position;
    public final FrameSink output;

    public BufferSeeker(MediaSource track, AudioFormat format, FrameSink output, long position) {
        this.track = track;
        this.format = format;
        this.position = position;
        this.output = output;
    }

    public final void seekTo(ByteBuffer buffer, long timeUs) {
        int timeDifferenceUs = 0;
        if (timeUs >= this.position) {
            timeDifferenceUs = 1;
        }
        Preconditions.checkArgument(timeDifferenceUs != 0);
        // The gap is counted in frames and multiplied by bytesPerFrame. From position 10 to timeUs
        // 14 at 4 bytes per frame, the buffer moves 16 bytes. A backward seek fails the check
        // above with IllegalArgumentException.
        int durationUs = (int) (timeUs - this.position);
        ((Buffer) buffer).position(buffer.position() + (durationUs * this.format.bytesPerFrame));
        this.position = timeUs;
    }
}
