/*
 * Holds per-track state for one media Format: parallel sample, size and flag lists, pending input
 * and output deques, a keyed metadata map, codec data, a prepared flag and a last timestamp; only
 * getClockRate computes anything.
 */
package unnamed;

import androidx.media3.common.Format;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

public final class TrackBuffer {
    public final int trackId;
    public final Format format;
    public final ArrayList samples;
    public final ArrayList sampleSizes;
    public final ArrayList sampleFlags;
    public final ArrayDeque pendingInputs;
    public final ArrayDeque pendingOutputs;
    public final HashMap metadataByKey;
    public byte[] codecData;
    public boolean prepared;
    public long lastTimestampUs;

    public TrackBuffer(int trackId, Format format) {
        this.trackId = trackId;
        this.format = format;
        this.samples = new ArrayList();
        this.sampleSizes = new ArrayList();
        this.sampleFlags = new ArrayList();
        this.pendingInputs = new ArrayDeque();
        this.pendingOutputs = new ArrayDeque();
        this.metadataByKey = new HashMap();
        this.lastTimestampUs = -9223372036854775807L;
    }

    /**
     * Audio formats return their sample rate, or 48000 when it is -1 (unset); anything else
     * returns 90000. A 44100 Hz audio track gives 44100, audio with no rate 48000, video 90000.
     */
    public final int getClockRate() {
        Format format = this.format;
        if (androidx.media3.common.MimeTypes.isAudio(format.sampleMimeType)) {
            int sampleRate = format.sampleRate;
            return sampleRate != -1 ? sampleRate : 48000;
        }
        return 90000;
    }
}
