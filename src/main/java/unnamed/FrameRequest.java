package unnamed;

import kotlin.ranges.LongRange;

/**
 * Frames the crop timeline wants: the time range in ms and the spacing of the frames in it
 * (CropVideoTimeline.dispatchFrameRequest; CropVideoViewModel.previewRequest holds the newest).
 */
public final class FrameRequest {
    public final long step;
    public final LongRange range;

    public FrameRequest(long step, LongRange range) {
        this.step = step;
        this.range = range;
    }
}
