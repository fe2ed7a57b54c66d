package unnamed;

import android.graphics.Bitmap;

/**
 * One extracted video frame, the result of {@link FrameExtractor}. Stands in for media3-inspector's
 * frame result (ExperimentalFrameExtractor.Frame), which no registry serves.
 */
public final class Frame {
    /** The position the frame was asked for, in milliseconds from the start of the media item. */
    public final long presentationTimeMs;
    public final Bitmap bitmap;

    public Frame(long presentationTimeMs, Bitmap bitmap) {
        this.presentationTimeMs = presentationTimeMs;
        this.bitmap = bitmap;
    }
}
