/*
 * Tracks how far an AudioTrack has played, in frames and microseconds. getPlaybackPosition samples
 * the 32-bit playback head at most once per 5 ms and widens it to a 64-bit frame count by counting
 * wraparounds. getCurrentPosition extrapolates frames from the time elapsed since pauseStartTime
 * and the playback speed. estimatePositionUs chooses among these and an offset-based estimate by
 * mode, then clamps the result. Time fields use -9223372036854775807 as the unset marker.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;

import java.lang.reflect.Method;

public final class PlaybackPositionTracker {
    public final PreviewHolder owner;
    public final InitCallbacks clock;
    public final AudioTrack track;
    public final PlaybackTimer tracker;
    public final int sampleRate;
    public final boolean latencyEnabled;
    public final long[] latencySamples;
    public final long latencyUs;

    /**
     * Found once by reflection; null when AudioTrack has no public getLatency method.
     */
    public Method getLatencyMethod;
    public long lastPlayTime;
    public long lastSampleTime;
    public long lastHeadPosition;
    /**
     * Number of times the head position was seen to decrease; each one adds 2^32 frames to the
     * total.
     */
    public long wrapCount;
    public boolean pendingWrap;
    public long wrappedFrames;
    public int stateIndex;
    public long frameCount;
    public long baseFrames;
    public long pauseStartTime;
    public long underrunStart;
    public int mode;
    public long frameOffset;
    public long positionOffset;
    public long startPosition;
    public long stoppedAt;
    public float playbackSpeed;
    public long speedChangeTime;
    public long lastFrameTime;


    public PlaybackPositionTracker(PreviewHolder owner, InitCallbacks clock,
                                   AudioTrack track, int encoding, int channelCount,
                                   int defaultBufferSize) {
        this.owner = owner;
        this.clock = clock;
        this.track = track;
        Method method;
        try {
            method = AudioTrack.class.getMethod("getLatency");
        } catch (NoSuchMethodException e) {
            method = null;
        }

        this.getLatencyMethod = method;
        latencySamples = new long[10];

        lastFrameTime = -9223372036854775807L;
        lastPlayTime = -9223372036854775807L;
        PlaybackTimer timer = new PlaybackTimer(track, this.owner);
        this.tracker = timer;
        this.sampleRate = track.getSampleRate();
        boolean isPcm = Util.isEncodingLinearPcm(encoding);
        this.latencyEnabled = isPcm;
        if (isPcm) {
            // For PCM the buffer size is divided by channelCount, which is then reused for the
            // sample rate: 17640 / 4 = 4410 frames at 44100 Hz give 100000 µs.
            defaultBufferSize = defaultBufferSize / channelCount;
            channelCount = this.sampleRate;
            latencyUs = Util.sampleCountToDurationUs(defaultBufferSize, channelCount);
        } else {
            latencyUs = -9223372036854775807L;
        }
        lastHeadPosition = 0L;
        wrapCount = 0L;
        pendingWrap = false;
        wrappedFrames = 0L;
        pauseStartTime = -9223372036854775807L;
        underrunStart = -9223372036854775807L;
        positionOffset = 0L;
        startPosition = 0L;
        playbackSpeed = 1.0F;
        speedChangeTime = -9223372036854775807L;
    }

    public final long getPlaybackPosition() {
        // With pauseStartTime set, the time-based estimate is used instead, capped at frameCount.
        if (this.pauseStartTime != -9223372036854775807L) {
            long current = this.getCurrentPosition();
            return Math.min(this.frameCount, current);
        } else {
            this.clock.getClass();

            long now = SystemClock.elapsedRealtime();
            // Head reads are throttled: calls at 100 and 103 ms share one read, and a call at 105
            // ms reads again.
            if (now - this.lastSampleTime >= (long) 5) {
                AudioTrack audioTrack = this.track;
                int playState = audioTrack.getPlayState();
                // PLAYSTATE_STOPPED (1) skips the read and keeps the old value, though
                // lastSampleTime still advances.
                if (playState != 1) {
                    // The int is read as unsigned by masking, so -1 becomes 4294967295.
                    long headPosition = 4294967295L & (long) audioTrack.getPlaybackHeadPosition();
                    // older platforms may briefly report a zero head position while playing
                    boolean stalled = false;
                    if (Build.VERSION.SDK_INT <= 29) {
                        // In the playing state (3), a zero reading after earlier progress is
                        // dropped and lastHeadPosition keeps its value. underrunStart records only
                        // the first such moment, and any other reading clears it.
                        if (headPosition == 0L && this.lastHeadPosition > (long) 0 && playState == 3) {
                            if (this.underrunStart == -9223372036854775807L) {
                                this.underrunStart = now;
                            }

                            stalled = true;
                        } else {
                            this.underrunStart = -9223372036854775807L;
                        }
                    }

                    if (!stalled) {
                        // A reading lower than the last one means the 32-bit counter wrapped: a
                        // last reading of 4294967000 followed by 200 raises wrapCount by one.
                        if (this.lastHeadPosition > headPosition) {
                            if (this.pendingWrap) {
                                this.wrappedFrames += this.lastHeadPosition;
                                this.pendingWrap = false;
                            } else {
                                ++this.wrapCount;
                            }
                        }

                        this.lastHeadPosition = headPosition;
                    }
                }

                this.lastSampleTime = now;
            }

            // With a head of 200 and a wrapCount of 1, this returns 200 + 4294967296 = 4294967496,
            // plus any wrappedFrames.
            return this.lastHeadPosition + this.wrappedFrames + (this.wrapCount << 32);
        }
    }

    public final long estimatePositionUs(long timeUs) {
        long positionUs;
        // Mode 0 converts frames to µs at sampleRate, so 44100 frames at 44100 Hz give 1000000 µs.
        // Other modes map timeUs plus frameOffset from playout time to media time at
        // playbackSpeed.
        if (this.mode == 0) {
            if (this.pauseStartTime != -9223372036854775807L) {
                positionUs = Util.sampleCountToDurationUs(getCurrentPosition(), this.sampleRate);
            } else {
                positionUs = Util.sampleCountToDurationUs(getPlaybackPosition(), this.sampleRate);
            }
        } else {
            positionUs = Util.getMediaDurationForPlayoutDuration(timeUs + this.frameOffset, this.playbackSpeed);
        }

        // Subtracting positionOffset can go negative, so the result is clamped to 0.
        long clamped = Math.max((long) 0, positionUs - this.positionOffset);
        if (this.pauseStartTime != -9223372036854775807L) {
            long pausedUs = Util.sampleCountToDurationUs(this.frameCount, this.sampleRate);
            return Math.min(pausedUs, clamped);
        } else {
            return clamped;
        }
    }

    public final long getCurrentPosition() {
        long frames;
        // PLAYSTATE_PAUSED (2) freezes the count at baseFrames.
        if (this.track.getPlayState() == 2) {
            frames = this.baseFrames;
            return frames;
        } else {
            this.clock.getClass();

            // The µs elapsed since pauseStartTime, which must be on the elapsedRealtime clock in
            // µs, are scaled by speed and turned into frames: 500000 µs at speed 1 and 48000 Hz
            // adds 24000 frames.
            frames = Util.getMediaDurationForPlayoutDuration(
                    Util.msToUs(SystemClock.elapsedRealtime()) - this.pauseStartTime, this.playbackSpeed);
            frames = Util.durationUsToSampleCount(frames, this.sampleRate);
            return this.baseFrames + frames;
        }
    }

    /**
     * Clears the offset-based mode and its timestamps; head readings and wrap counters keep their
     * values.
     */
    public final void reset() {
        this.frameOffset = 0L;
        this.mode = 0;
        this.stateIndex = 0;
        this.stoppedAt = 0L;
        this.lastPlayTime = -9223372036854775807L;
        this.lastFrameTime = -9223372036854775807L;
    }

    public final void notifyPendingSpeedChange(long positionUs) {
        long changeTime = this.speedChangeTime;
        // Acts only once a change is pending and the position has reached it, then clears
        // speedChangeTime so each pending change is handled once.
        if (changeTime != -9223372036854775807L && positionUs >= changeTime) {
            // The media time past the change point becomes playout time and backdates the wall
            // clock: 2000000 µs at speed 2 gives 1000000 µs, a timestamp 1000 ms before now.
            long elapsedUs = Util.getPlayoutDurationForMediaDuration(positionUs - changeTime, this.playbackSpeed);
            this.clock.getClass();

            long timestampMs = System.currentTimeMillis() - Util.usToMs(elapsedUs);
            this.speedChangeTime = -9223372036854775807L;
            Publisher publisher = ((PlaybackHolder) this.owner.host).publisher;
            publisher.getClass();
            // Off the publisher's thread nothing is sent, yet the pending change is still cleared.
            if (Thread.currentThread() == publisher.thread) {
                publisher.publish(-1, new SessionMetricsTask(timestampMs));
            }

        }
    }
}
