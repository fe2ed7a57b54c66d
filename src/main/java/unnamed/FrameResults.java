package unnamed;

/**
 * The crop timeline's frame as its LiveData carries it: SuspendDispatchLambda 8 posts each frame the
 * extractor gives, and CropVideoObserver 2 files a FrameEntry under its time in the timeline's cache.
 */
public final class FrameResults {
    private FrameResults() {
    }

    public static FrameEntry wrap(Frame frame) {
        return new FrameEntry(frame.presentationTimeMs, frame.bitmap);
    }
}
