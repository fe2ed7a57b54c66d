/*
 * Wraps a child media source and clips its timeline to a start/end window taken from ClipSettings.
 * Every period it creates is kept in children and receives each new window bound. Window bounds
 * are stored as absolute positions, including the window offset, and Long.MIN_VALUE marks an open
 * end. A clipping failure is stored, copied to every period, and rethrown from maybeThrowError
 * until the source is released.
 */
package unnamed;

import java.util.ArrayList;

public final class CompositeSource extends BaseSource {
    public final boolean clipping;
    public final ArrayList children;
    public ClippedTimeline currentPeriod;
    public PendingPrepareError pendingError;
    public ClipSettings timeline;
    public final TimelineWindow window;
    public long windowEndUs;
    public long windowStartUs;

    public CompositeSource(CodecInfo config) {
        super((WrappedSource) config.handle);
        this.timeline = new ClipSettings((DefaultOutput) config.output);
        this.clipping = config.video;
        this.children = new ArrayList<>();
        this.window = new TimelineWindow();
    }

    /**
     * With live periods and an existing clipped timeline, the stored window is kept and
     * re-expressed relative to the new offset; otherwise it is rebuilt from the settings. For
     * example, offset 1000 with settings 200..700 stores 1200..1700, pushes that to the periods,
     * and clips at 200..700.
     */
    public final void updateTimeline(MediaTimeline timeline) {
        int i = 0;
        TimelineWindow window = this.window;
        timeline.getWindow(0, window);
        long offsetUs = window.offsetUs;
        ArrayList children = this.children;
        boolean empty = children.isEmpty();
        // Long.MIN_VALUE stands for an open end and is never shifted by the offset.
        long endUs = Long.MIN_VALUE;
        long startUs;
        if (!empty && this.currentPeriod != null) {
            this.timeline.getClass();
            startUs = this.windowStartUs - offsetUs;
            long windowEndUs = this.windowEndUs;
            if (windowEndUs != Long.MIN_VALUE) {
                endUs = windowEndUs - offsetUs;
            }
        } else {
            ClipSettings settings = this.timeline;
            startUs = settings.startPositionUs;
            long endPositionUs = settings.endPositionUs;
            this.windowStartUs = offsetUs + startUs;
            if (endPositionUs != Long.MIN_VALUE) {
                endUs = offsetUs + endPositionUs;
            }
            this.windowEndUs = endUs;
            int size = children.size();
            for (int j = 0; j < size; j++) {
                ((ClippedPeriod) children.get(j)).updateClipping(this.windowStartUs, this.windowEndUs);
            }
            // The clipped timeline takes positions relative to the window, so endUs returns to the
            // raw settings value after the absolute value has been stored.
            endUs = endPositionUs;
        }
        ClippedTimeline clipped;
        try {
            this.timeline.getClass();
            clipped = this.currentPeriod = new ClippedTimeline(timeline, startUs, endUs);
        } catch (PendingPrepareError e) {
            this.pendingError = e;
            for (; i < children.size(); i++) {
                ((ClippedPeriod) children.get(i)).pendingError = this.pendingError;
            }
            return;
        }
        onSourceInfoRefreshed(clipped);
    }

    /**
     * In clipping mode the new settings replace the current ones. Live periods then have their
     * window shifted by the change in start: previous start 200, new start 500 and window start
     * 1200 give 1500, and a new end of 900 gives 1500 + 900 - 500 = 1900.
     */
    @Override
    public final void onChildSourceInfo(SourceItem item) {
        boolean clipping = this.clipping;
        if (clipping) {
            ClipSettings previous = this.timeline;
            this.timeline = item.clipSettings;
            if (this.currentPeriod != null) {
                ArrayList children = this.children;
                if (!children.isEmpty() && this.currentPeriod != null) {
                    this.timeline.getClass();
                    MediaTimeline wrapped = this.currentPeriod.wrapped;
                    TimelineWindow window = this.window;
                    int i = 0;
                    long defaultStartUs = wrapped.fillWindow(0, window, 0L).startUs;
                    previous.getClass();
                    ClipSettings current = this.timeline;
                    current.getClass();
                    long oldStartUs = this.windowStartUs;
                    long startPositionUs = current.startPositionUs;
                    long newStartUs = this.windowStartUs = startPositionUs - previous.startPositionUs + oldStartUs;
                    long endPositionUs = current.endPositionUs;
                    this.windowEndUs = endPositionUs != Long.MIN_VALUE
                            ? newStartUs + endPositionUs - startPositionUs
                            : Long.MIN_VALUE;
                    int size = children.size();
                    for (; i < size; i++) {
                        ((ClippedPeriod) children.get(i)).updateClipping(this.windowStartUs, this.windowEndUs);
                    }
                }
            }
        }
        ClippedTimeline before = this.currentPeriod;
        super.onChildSourceInfo(item);
        if (clipping) {
            WrappedTimeline after = this.currentPeriod;
            // The timeline is rebuilt only when super left the same clipped timeline in place, so
            // the new settings still take effect.
            if (after != null && after == before) {
                updateTimeline(after.wrapped);
            }
        }
    }

    @Override
    public final void onTimeline(MediaTimeline timeline) {
        // After a failure, timeline updates are ignored until releaseSourceInternal clears the
        // error.
        if (this.pendingError != null) {
            return;
        }
        updateTimeline(timeline);
    }

    @Override
    public final SourcePeriod createPeriod(VersionedKey versionedKey, TrackController trackController, long l3) {
        // Each period starts with the current window bounds. Adding it to children lets later
        // window changes reach it.
        ClippedPeriod clippedPeriod = new ClippedPeriod(childSource.createPeriod(versionedKey, trackController, l3), !this.timeline.relativeStart, this.windowStartUs, this.windowEndUs, this.clipping);
        this.children.add(clippedPeriod);
        return clippedPeriod;
    }

    @Override
    public final void maybeThrowError() {
        try {
            PendingPrepareError error = this.pendingError;
            if (error != null) {
                throw error;
            }
            super.maybeThrowError();
        } catch (Throwable thrown) {
            // rethrow throws the original throwable unwrapped and never returns; the throw here
            // only ends the method.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void releasePeriod(SourcePeriod period) {
        ArrayList arrayList = this.children;
        // remove returns false for a period not tracked here, and that result is passed to
        // StateChecks.check.
        StateChecks.check(arrayList.remove(period));
        childSource.releasePeriod(((ClippedPeriod) period).mediaPeriod);
        // Once no periods remain, updateTimeline takes its rebuild branch and recomputes the
        // window from the settings; currentPeriod must be non-null here, or getClass() throws.
        if (arrayList.isEmpty()) {
            this.timeline.getClass();
            WrappedTimeline current = this.currentPeriod;
            current.getClass();
            updateTimeline(current.wrapped);
        }
    }

    @Override
    public final void releaseSourceInternal() {
        // Clearing both fields lets a later prepare start without the old error or timeline.
        super.releaseSourceInternal();
        this.pendingError = null;
        this.currentPeriod = null;
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
