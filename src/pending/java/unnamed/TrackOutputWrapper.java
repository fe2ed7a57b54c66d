/*
 * Wraps a MediaSink, passing writes and configure calls straight through while holding back
 * listeners given to addListener until close. configure also attaches a RotationOrientation
 * listener to the sink at once when StringUtils2.isSupportedMime accepts the format's p field.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.LinkedHashSet;

public final class TrackOutputWrapper implements TrackSink {
    public final MediaSink target;
    public final LinkedHashSet pendingFormats;

    public TrackOutputWrapper(MediaSink tracker) {
        this.target = tracker;
        this.pendingFormats = new LinkedHashSet();
    }

    @Override
    public final void writeData(int bytes, ByteBuffer buffer, MediaSample metadata) {
        this.target.writeData(bytes, buffer, metadata);
    }

    @Override
    public final void close() {
        LinkedHashSet updaters = this.pendingFormats;
        // Held listeners reach the sink in insertion order before the sink is closed.
        for (Object updater : updaters) {
            this.target.addListener((Id3Frame) updater);
        }
        this.target.close();
    }

    @Override
    public final void addListener(Id3Frame id3Frame) {
        // Only frames that pass CancelUtils.isValid are kept, and the insertion-ordered set drops
        // duplicates.
        if (CancelUtils.isValid(id3Frame)) {
            this.pendingFormats.add(id3Frame);
        }
    }

    @Override
    public final int configure(androidx.media3.common.Format format) {
        int result = this.target.configure(format);

        String mime = format.p;
        if (StringUtils2.isSupportedMime(mime)) {
            MediaSink delegate = this.target;
            delegate.addListener(new RotationOrientation(format.C));
        }

        return result;
    }
}
