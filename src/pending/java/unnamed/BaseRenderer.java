/*
 * Shared renderer state and helpers. It reads samples from a SampleStream and shifts their
 * timestamps and format subsample offsets by streamOffsetUs. It tracks the furthest timestamp read
 * in lastSamplePositionUs, which holds Long.MIN_VALUE once the end-of-stream buffer has been read.
 * enable attaches a stream and recomputes periodDurationUs from the timeline, resetPosition
 * restarts reading at a position, and readSource is the read path. Capabilities are bit masks
 * built by createCapabilities and tested by isSupported.
 */
package unnamed;

import com.google.common.base.Preconditions;

public abstract class BaseRenderer implements IndexedConsumer {

    public VersionedKey mediaPeriodInfo;
    /**
     * Re-entry guard for createRendererException while it calls supportsFormat.
     */
    public boolean mediaSourceThrewPlaybackException;
    public RendererConfig owner;
    public int rendererIndex;
    public LogSessionHolder formatHolder;
    public SortOrderConfig decoderBuffer;
    public InitCallbacks playerId;
    /**
     * getDurationToProgressUs compares this with 1.
     */
    public byte state;
    public SampleStream sampleStream;
    public androidx.media3.common.Format[] streamFormats;
    public long streamOffsetUs;
    public long streamStartPositionUs;
    public final byte trackType;
    public boolean streamIsFinal;
    public final TaggedHolder inputBuffer = new TaggedHolder((byte) 13, false);
    /**
     * Long.MIN_VALUE means the stream has been read to its end; enable replaces it with the start
     * position.
     */
    public long lastSamplePositionUs = Long.MIN_VALUE;
    public Timeline timeline = Timeline.EMPTY;
    /**
     * The same sentinel is stored when the timeline or period info gives no duration.
     */
    public long periodDurationUs = -9223372036854775807L;
    public final Object lock = new Object();

    public BaseRenderer(int trackType) {
        this.trackType = (byte) trackType;
    }

    public static int createCapabilities(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport) {
        // Bit 128 is always set. For example, createCapabilities(4, 0, 0, 0) returns 132.
        return formatSupport | adaptiveSupport | tunnelingSupport | 128 | hardwareAccelerationSupport;
    }

    // Checks the low three format-support bits.
    public static boolean isSupported(int support, boolean allowExceeds) {
        int formatSupport = support & 7;
        // Level 4 always passes, and level 3 passes only with allowExceeds. For example, 132 gives
        // 4 and passes.
        return formatSupport == 4 || allowExceeds && formatSupport == 3;
    }

    @Override
    public void accept(int i, Object obj) {
    }

    public final PlaybackHolder createRendererException(Throwable error, androidx.media3.common.Format format, boolean recoverable, int extraFlags) {
        int max;
        // While the flag is set, a nested call made from supportsFormat takes the else branch with
        // level 4 instead of calling supportsFormat again.
        if (format != null && !this.mediaSourceThrewPlaybackException) {
            this.mediaSourceThrewPlaybackException = true;
            try {
                max = supportsFormat(format) & 7;
            } catch (PlaybackHolder unused) {
                // A format check that itself fails is reported as level 4, and the flag is cleared
                // on every exit path.
                max = 4;
                this.mediaSourceThrewPlaybackException = false;
            } catch (Throwable th) {
                this.mediaSourceThrewPlaybackException = false;
                throw th;
            }
            this.mediaSourceThrewPlaybackException = false;
        } else {
            max = 4;
        }
        // A null format is always reported with level 4.
        return new PlaybackHolder(1, error, extraFlags, getName(), this.rendererIndex, format, format == null ? 4 : max, this.mediaPeriodInfo, recoverable);
    }

    public final void enable(androidx.media3.common.Format[] formats, SampleStream sampleStream, long positionUs, long offsetUs, VersionedKey mediaPeriodInfo) {
        // A stream already marked final cannot be replaced.
        Preconditions.checkState(!this.streamIsFinal);
        this.sampleStream = sampleStream;
        this.mediaPeriodInfo = mediaPeriodInfo;
        updatePeriodDuration();
        // The start position is taken only when the previous stream was read to its end, so a
        // pending furthest timestamp is kept.
        if (this.lastSamplePositionUs == Long.MIN_VALUE) {
            this.lastSamplePositionUs = positionUs;
        }
        this.streamFormats = formats;
        this.streamOffsetUs = offsetUs;
        onStreamChanged(formats, positionUs, offsetUs, mediaPeriodInfo);
    }

    public final void resetPosition(long positionUs, boolean joining, boolean mayRenderStartOfStream) {
        this.streamIsFinal = false;
        this.streamStartPositionUs = positionUs;
        this.lastSamplePositionUs = positionUs;
        if (!mayRenderStartOfStream) {
            SampleStream sampleStream = this.sampleStream;
            sampleStream.getClass();
            // The stream is asked to skip to the position in stream time. Skipping any data counts
            // as permission to render the start of the stream.
            mayRenderStartOfStream = sampleStream.skipData(positionUs - this.streamOffsetUs) != 0;
        }
        onStarted(positionUs, joining, mayRenderStartOfStream);
    }

    public int getCapabilities() {
        return 0;
    }

    public MediaClock getMediaClock() {
        return null;
    }

    public String getName() {
        return "CameraMotionRenderer";
    }

    public final boolean hasReadStreamToEnd() {
        return this.lastSamplePositionUs == Long.MIN_VALUE;
    }

    public boolean isReady(long positionUs) {
        return false;
    }

    public boolean isSourceReady() {
        return hasReadStreamToEnd();
    }

    public boolean isRendererReady() {
        return true;
    }

    /**
     * The following methods are no-op hooks and fixed defaults; subclasses override the ones they
     * need.
     */
    public void onDisabled() {
    }

    public void onReset() {
    }

    public void onEnabled(boolean joining, boolean mayRenderStartOfStream) {
    }

    public void onStarted(long positionUs, boolean joining, boolean mayRenderStartOfStream) {
    }

    public void onStopped() {
    }

    public void onStreamStopped() {
    }

    public void onReleased() {
    }

    public void onStreamEnded() {
    }

    public void onStreamChanged(androidx.media3.common.Format[] formats, long startPositionUs, long offsetUs, VersionedKey mediaPeriodInfo) {
    }

    public void onStartedStub() {
    }

    public final int readSource(TaggedHolder taggedHolder, SampleBuffer sampleBuffer, int i) {
        int i2 = 0;
        // When bit 0 of the flags is set, the read leaves lastSamplePositionUs untouched.
        if ((i & 1) != 0) {
            i2 = 1;
        }
        SampleStream sampleStream = this.sampleStream;
        // getClass serves as a null check: a detached renderer throws NullPointerException here.
        sampleStream.getClass();
        int result = sampleStream.readData(taggedHolder, sampleBuffer, i);
        if (result == -4) {
            // An end-of-stream buffer returns -4 only when the stream is final; otherwise it
            // returns -3.
            if (sampleBuffer.hasFlag(4)) {
                if (i2 == 0) {
                    this.lastSamplePositionUs = Long.MIN_VALUE;
                }
                if (this.streamIsFinal) {
                    return -4;
                }
                return -3;
            }
            // Converts stream time to renderer time: a sample at 500 with an offset of 1000000
            // becomes 1000500.
            long j = sampleBuffer.timeUs + this.streamOffsetUs;
            sampleBuffer.timeUs = j;
            if (i2 == 0) {
                this.lastSamplePositionUs = Math.max(this.lastSamplePositionUs, j);
            }
            return -4;
        }
        if (result == -5) {
            androidx.media3.common.Format format = (androidx.media3.common.Format) taggedHolder.primary;
            format.getClass();
            long j2 = format.u;
            // A subsample offset of Long.MAX_VALUE is left as is. Any other value is shifted by
            // the stream offset through a rebuilt Format.
            if (j2 != Long.MAX_VALUE) {
                FormatBuilder builder = format.a();
                builder.subsampleOffsetUs = j2 + this.streamOffsetUs;
                taggedHolder.primary = new androidx.media3.common.Format(builder);
            }
        }
        return result;
    }

    public void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) {
    }

    public int supportsFormat(androidx.media3.common.Format format) throws PlaybackHolder {
        return "application/x-camera-motion".equals(format.p) ? createCapabilities(4, 0, 0, 0) : createCapabilities(0, 0, 0, 0);
    }

    public final void updatePeriodDuration() {
        VersionedKey info = this.mediaPeriodInfo;
        // An empty timeline or missing period info leaves the duration unset.
        if (!this.timeline.isEmpty() && info != null) {
            int periodIndex = this.timeline.indexOfPeriod(info.value);
            if (periodIndex == -1) {
                this.periodDurationUs = -9223372036854775807L;
                return;
            }
            this.periodDurationUs = this.timeline.getPeriod(periodIndex, new TimelinePeriod(), false).durationUs;
            int group = info.group;
            if (group != -1) {
                // An ad group index replaces the period duration with that ad's duration, selected
                // by info.child.
                this.periodDurationUs = AdPlaybackInfo.NONE.getAdGroup(group).durationsUs[info.child];
                return;
            }
            int flags = info.flags;
            if (flags != -1) {
                AdPlaybackInfo.NONE.getAdGroup(flags).getClass();
                this.periodDurationUs = 0L;
            }
            return;
        }
        this.periodDurationUs = -9223372036854775807L;
    }

    public long getDurationToProgressUs(long positionUs, long elapsedRealtimeUs) {
        // Returns 1000000 when started and ready, and 10000 otherwise, so an idle renderer is
        // polled more often.
        return (this.state == 1 && (isRendererReady() || isSourceReady())) ? 1000000L : 10000L;
    }

    public abstract void render(long positionUs, long elapsedRealtimeUs);
}
