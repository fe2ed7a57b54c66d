/*
 * Seek map for a constant-bitrate stream that can also carry an explicit duration. Time is derived
 * from byte position and bitrate, and a seek at or past a known end goes to the last frame.
 */
package unnamed;

public final class TimedSegmentIndex extends ConstantRateSeekMap implements SeekableTimeline {

    public final long durationUs;
    public final long endOffset;

    public TimedSegmentIndex(long inputLength, long firstFramePosition, int bitrate, int frameSize, boolean allowSeeksIfLengthUnknown, boolean useExactDuration, long durationUs) {
        super(inputLength, firstFramePosition, bitrate, frameSize, allowSeeksIfLengthUnknown, useExactDuration);
        this.durationUs = durationUs;
        this.endOffset = inputLength == -1 ? -1 : inputLength;
    }

    @Override
    public final long getTimeUs(long position) {
        // Bytes past the first frame, times 8,000,000, over the bitrate in bits per second gives
        // microseconds: 16,000 bytes at 128,000 bps is 1,000,000 us. Positions before the first
        // frame map to 0.
        return Math.max(0L, position - this.firstFrameBytePosition) * 8000000 / this.bitrate;
    }

    @Override
    public final SeekPoint getSeekPoint(long timeUs) {
        long duration = this.durationUs;
        // The literal marks an unset duration; the last-frame path runs only when both the
        // duration and the end offset (not -1) are known.
        if (duration != -9223372036854775807L && timeUs >= duration) {
            long dataEnd = this.endOffset;
            if (dataEnd != -1) {
                long frameLength = this.frameSize;
                long firstPosition = this.firstFrameBytePosition;
                long lastFramePosition = Math.max(firstPosition, dataEnd - frameLength);
                // The start positions cancel, so this is one frame's length in time: 418 bytes at
                // 128,000 bps is 26,125 us. The seek time is the duration minus that, floored at
                // 0.
                long frameDurationUs = Math.max(0L, frameLength + firstPosition - firstPosition) * 8000000 / this.bitrate;
                TimeRange range = new TimeRange(Math.max(0L, duration - frameDurationUs), lastFramePosition);
                return new SeekPoint(range, range);
            }
        }
        return super.getSeekPoint(timeUs);
    }

    @Override
    public final long getDurationUs2() {
        return this.endOffset;
    }

    @Override
    public final int getSeekFlags() {
        return this.bitrate;
    }

    @Override
    public final long getDurationUs() {
        long duration = this.durationUs;
        // A set explicit duration takes priority over the base class value.
        return duration != -9223372036854775807L ? duration : this.baseDurationUs;
    }
}
