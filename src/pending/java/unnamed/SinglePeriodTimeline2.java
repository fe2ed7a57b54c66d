/*
 * Timeline with exactly one window and one period, both fixed at construction, that fills the
 * caller's reusable TimelineWindow and TimelinePeriod objects on request. The short constructor
 * fills both start times with the sentinel -9223372036854775807 and sets isLive to false. It
 * passes the media item's manifest only when useLiveConfiguration is true. Every index argument
 * must be 0, and the only period uid recognized is the shared PERIOD_UID object.
 */
package unnamed;

import com.google.common.base.Preconditions;
import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class SinglePeriodTimeline2 extends Timeline {
    public static final Object PERIOD_UID = new Object();
    public final long elapsedRealtimeEpochOffsetMs;
    public final Manifest manifest;
    public final MediaItem mediaItem;
    public final Object periodUid;
    public final long periodDurationUs;
    public final long positionInWindowUs;
    public final long presentationStartTimeMs;
    public final long windowDefaultStartPositionUs;
    public final long windowDurationUs;
    public final long windowStartTimeMs;
    public final boolean isDynamic;
    public final boolean isLive;
    public final boolean isSeekable;

    public SinglePeriodTimeline2(long j, long durationUs, long j3, long durationUs2, boolean z, boolean z2, boolean useLiveConfiguration, Object obj, MediaItem mediaItem) {
        // Arguments map in order: j to the period duration, durationUs to the window duration, j3
        // to the window default start and durationUs2 to positionInWindowUs.
        this(-9223372036854775807L, -9223372036854775807L, j, durationUs, j3, durationUs2, z, z2, false, obj, mediaItem, useLiveConfiguration? mediaItem.manifest : null);
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // The match is by identity, so only the shared PERIOD_UID object gives index 0, even
        // though getPeriod leaves the uid null unless asked for it.
        return PERIOD_UID == obj ? 0 : -1;
    }

    @Override
    public final TimelinePeriod getPeriod(int i, TimelinePeriod period, boolean z) {
        // Throws IndexOutOfBoundsException for any index other than 0.
        Preconditions.checkElementIndex(i, 1);
        Object uid = z ? PERIOD_UID : null;
        AdPlaybackInfo noAds = AdPlaybackInfo.NONE;
        // The period's offset within the window is the negated windowDefaultStartPositionUs.
        period.set(null, uid, 0, this.periodDurationUs, -this.windowDefaultStartPositionUs, false);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        Preconditions.checkElementIndex(i, 1);
        return PERIOD_UID;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow timelineWindow, long defaultPositionProjectionUs) {
        Preconditions.checkElementIndex(windowIndex, 1);
        long j = this.positionInWindowUs;
        // For a dynamic, non-live timeline the stored position is pushed forward by the
        // projection, and it becomes the sentinel when it would pass the window end or the window
        // has no known duration. Example: position 1_000_000 with projection 500_000 gives
        // 1_500_000 for a 2_000_000 window, but the sentinel for a 1_200_000 one.
        if (this.isDynamic && !this.isLive && defaultPositionProjectionUs != 0) {
            if (this.windowDurationUs != -9223372036854775807L) {
                j += defaultPositionProjectionUs;
                if (j > this.windowDurationUs) {
                    j = -9223372036854775807L;
                }
            } else {
                j = -9223372036854775807L;
            }
        }
        Object singleWindowUid = TimelineWindow.SINGLE_WINDOW_UID;
        timelineWindow.set(this.mediaItem, this.periodUid, this.presentationStartTimeMs, this.windowStartTimeMs, this.elapsedRealtimeEpochOffsetMs, this.isSeekable, this.isDynamic, this.manifest, j, this.windowDurationUs, 0, this.windowDefaultStartPositionUs);
        return timelineWindow;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    public SinglePeriodTimeline2(long j, long j2, long j3, long j4, long j5, long j6, boolean z, boolean z2, boolean z3, Object obj, MediaItem mediaItem, Manifest manifest) {
        this.presentationStartTimeMs = j;
        this.windowStartTimeMs = j2;
        // Always the sentinel here; no constructor argument sets it.
        this.elapsedRealtimeEpochOffsetMs = -9223372036854775807L;
        this.periodDurationUs = j3;
        this.windowDurationUs = j4;
        this.windowDefaultStartPositionUs = j5;
        this.positionInWindowUs = j6;
        this.isSeekable = z;
        this.isDynamic = z2;
        this.isLive = z3;
        this.periodUid = obj;
        // throws on a null media item
        mediaItem.getClass();
        this.mediaItem = mediaItem;
        this.manifest = manifest;
    }

    static {
        DefaultOutput defaultOutput = new DefaultOutput();
        new ConfigBuilder();
        List list = Collections.emptyList();
        WrappingListIterator wrappingListIterator = FrameLists.INSTANCE;
        FutureList futureList = FutureList.EMPTY;
        ManifestInfo manifestInfo = new ManifestInfo();
        SeekPoint pointZero = SeekPoint.ZERO;
        Uri uri = Uri.EMPTY;
        if (uri != null) {
            new MediaItemInfo2(uri, null, null, list, futureList, -9223372036854775807L);
        }
        int defaultFlag = MediaItem.DEFAULT_FLAG;
        new OutputWrapper(defaultOutput);
        new Manifest(manifestInfo);
        Defaults defaultConfig = Defaults.DEFAULT;
    }
}
