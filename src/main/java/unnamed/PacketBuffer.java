/*
 * Records bytes for one packet id behind a three-byte header. setActive starts recording only when
 * its id matches, append adds bytes while recording, and truncate ends it.
 */
package unnamed;

import java.util.Arrays;

public final class PacketBuffer {
    public byte[] data;
    public final short id;
    public int length;
    public boolean flushed;
    public boolean recording;

    public PacketBuffer(int id) {
        this.id = (short)id;

        byte[] buffer = new byte[131];
        this.data = buffer;

        // The header occupies bytes 0 to 2, with byte 2 set to 1.
        buffer[2] = 1;
    }

    public final void append(byte[] src, int start, int end) {
        if (!this.recording) {
            return;
        }

        int written = end - start;

        int dataLength = this.length;
        byte[] contentData = this.data;

        // Grows to twice the needed size: length 3, capacity 131 and 200 new bytes need 203, so
        // the array becomes 406.
        contentData = contentData.length < written + dataLength ?
                Arrays.copyOf(contentData, (written + dataLength) * 2) :
                contentData;
        this.data = contentData;

        System.arraycopy(src, start, contentData, dataLength, written);

        this.length = dataLength + written;
    }

    public final boolean truncate(int numBytes) {
        if (!this.recording) {
            return false;
        } else {
            // Drops the last numBytes and marks the buffer finished; it returns false if nothing
            // was recording.
            this.length -= numBytes;

            this.recording = false;
            this.flushed = true;

            return true;
        }
    }

    public final void reset() {
        this.recording = false;
        // Clears both flags but keeps length and data.
        this.flushed = false;
    }

    public final void setActive(int bufferId) {
        boolean active;
        if (this.recording != false) {
            active = false;
        } else {
            active = true;
        }

        // Throws IllegalStateException if recording is already under way.
        androidx.media3.common.util.Assertions.checkState(active);

        if (bufferId == this.id) {
            active = true;
        } else {
            active = false;
        }

        this.recording = active;

        if (active) {
            // Restarting at 3 keeps the header and overwrites earlier content.
            this.length = 3;
            this.flushed = false;
        }
    }
}
