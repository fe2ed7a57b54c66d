package unnamed;

import android.graphics.Bitmap;

/** One extracted video frame of the crop timeline: its time and its picture. */
public final class FrameEntry {
    public final long timestampMs;
    public final Bitmap bitmap;

    public FrameEntry(long timestampMs, Bitmap bitmap) {
        this.timestampMs = timestampMs;
        this.bitmap = bitmap;
    }
}
