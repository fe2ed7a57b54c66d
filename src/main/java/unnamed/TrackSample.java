/*
 * Immutable holder that pairs an index and a timestamp in microseconds with a media Format and a
 * list of items.
 */
package unnamed;

import java.util.List;

public final class TrackSample {
    public final int index;
    public final androidx.media3.common.Format format;
    public final List items;
    public final long timeUs;

    /**
     * The constructor takes timeUs as its second argument, ahead of format, even though the field
     * is declared last.
     */
    public TrackSample(int index, long timeUs, androidx.media3.common.Format format, List items) {
        this.index = index;
        this.format = format;
        this.items = items;
        this.timeUs = timeUs;
    }
}
