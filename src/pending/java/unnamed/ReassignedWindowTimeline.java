package unnamed;

public final class ReassignedWindowTimeline extends DelegatingTimeline {
    public final MediaItemEntry mediaItem;

    public ReassignedWindowTimeline(Timeline timeline, MediaItemEntry item) {
        super(timeline);
        this.mediaItem = item;
    }

    @Override
    public final TimelineWindow getWindow(int n, TimelineWindow window, long l) {
        super.getWindow(n, window, l);
        window.mediaItem = this.mediaItem;
        MediaItemInfo2 info = this.mediaItem.localInfo;
        return window;
    }
}
