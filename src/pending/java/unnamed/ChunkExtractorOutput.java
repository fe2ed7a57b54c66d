/*
 * Sits between an extractor and per-track outputs. track creates one ChunkTrackOutput per track id
 * and points it at the current target's output for its type, or at the wrapper's own fallback when
 * there is no target. The first seekTo call initializes the extractor with this object. Later
 * calls seek the extractor and point every existing wrapper at the new target. endTracks fixes the
 * formats of all tracks in an array, after which track may no longer create new ones. setSeekMap
 * stores the extractor's map, and getSeekMap exposes it as a SegmentIndex where possible.
 */
package unnamed;

import com.google.common.base.Preconditions;
import android.util.SparseArray;

import androidx.media3.common.Format;

import java.util.Objects;

public final class ChunkExtractorOutput implements ExtractorOutput {
    public static final PositionHolder FACTORY = new PositionHolder();
    public final int trackType;
    public final Format format;
    /**
     * Keyed by track id, and every value is a ChunkTrackOutput.
     */
    public final SparseArray trackOutputs;
    public final MediaExtractor2 extractorOutput;
    public TimedSource sampleQueue;
    /**
     * Current output target from seekTo. When it is null, tracks write to their fallback output.
     */
    public TaggedHolder seekMap;
    /**
     * endTimeUs from the latest seekTo, handed to each wrapper that gets a target.
     */
    public long seekTimeUs;
    /**
     * Set once seekTo has initialized the extractor. Later seekTo calls take the seek branch.
     */
    public boolean tracksEnded;
    /**
     * Null until endTracks runs. After that, track fails on any unseen id.
     */
    public Format[] trackFormats;

    public ChunkExtractorOutput(MediaExtractor2 extractorOutput, int trackType, Format primaryTrackFormat) {
        this.extractorOutput = extractorOutput;
        this.trackType = trackType;
        this.format = primaryTrackFormat;
        this.trackOutputs = new SparseArray();
    }

    @Override
    public TrackOutput track(int id, int type) {
        ChunkTrackOutput trackOutput = (ChunkTrackOutput)this.trackOutputs.get(id);
        if (trackOutput == null) {
            // New track ids are only accepted before endTracks. Known ids are returned at any
            // time.
            Preconditions.checkState(this.trackFormats == null);
            // Only a track whose type equals trackType gets the primary format, and all others
            // start with null.
            Format trackFormat = type == this.trackType ? this.format : null;
            trackOutput = new ChunkTrackOutput(id, type, trackFormat);
            TaggedHolder seekMap = this.seekMap;
            long seekTimeUs = this.seekTimeUs;
            if (seekMap == null) {
                trackOutput.output = trackOutput.fallbackOutput;
            } else {
                trackOutput.endTimeUs = seekTimeUs;
                TrackOutput output = seekMap.getTrackOutput(type);
                trackOutput.output = output;
                // If the wrapper already holds a sample format, the new target receives it at
                // once.
                Format format = trackOutput.sampleFormat;
                if (format != null) {
                    output.format(format);
                }
            }

            this.trackOutputs.put(id, trackOutput);
        }

        return (TrackOutput)trackOutput;
    }

    @Override
    public void endTracks() {
        SparseArray outputs = this.trackOutputs;
        Format[] tkForsats = new Format[outputs.size()];

        for(int i = 0; i < outputs.size(); ++i) {
            Format format = ((ChunkTrackOutput)outputs.valueAt(i)).sampleFormat;
            // Every track must have a sample format by now, or a NullPointerException is thrown.
            Objects.requireNonNull(format);
            tkForsats[i] = format;
        }

        this.trackFormats = tkForsats;
    }

    @Override
    public void setSeekMap(TimedSource seekMap) {
        this.sampleQueue = seekMap;
    }

    /**
     * Returns the stored map itself if it is a SegmentIndex, the cue index of a CuePointSeekMap,
     * and null for any other map or none.
     */
    public SegmentIndex getSeekMap() {
        TimedSource map = this.sampleQueue;
        if (map instanceof SegmentIndex) {
            return (SegmentIndex)map;
        } else if (map instanceof CuePointSeekMap) {
            return ((CuePointSeekMap)map).cueIndex;
        } else {
            return null;
        }
    }

    public void seekTo(TaggedHolder output, long startTimeUs, long endTimeUs) {
        this.seekMap = output;
        this.seekTimeUs = endTimeUs;
        if (!this.tracksEnded) {
            this.extractorOutput.init((ExtractorOutput)this);
            // With the sentinel value -9223372036854775807L the freshly initialized extractor is
            // not sought, and otherwise it seeks to startTimeUs.
            if (startTimeUs != -9223372036854775807L) {
                this.extractorOutput.seek(0L, startTimeUs);
            }

            this.tracksEnded = true;
        } else {
            MediaExtractor2 extractor = this.extractorOutput;
            long seekPositionUs;
            // On later calls the same sentinel value becomes position 0, so the extractor is
            // always sought.
            if (startTimeUs == -9223372036854775807L) {
                seekPositionUs = 0L;
            } else {
                seekPositionUs = startTimeUs;
            }

            extractor.seek(0L, seekPositionUs);

            // Repeats track's target wiring for every existing wrapper. A null target sends each
            // one back to its fallback output.
            for(int i = 0; i < this.trackOutputs.size(); ++i) {
                ChunkTrackOutput trackOutput = (ChunkTrackOutput)this.trackOutputs.valueAt(i);
                if (output == null) {
                    trackOutput.output = trackOutput.fallbackOutput;
                } else {
                    trackOutput.endTimeUs = endTimeUs;
                    TrackOutput target = output.getTrackOutput(trackOutput.type);
                    trackOutput.output = target;
                    Format format = trackOutput.sampleFormat;
                    if (format != null) {
                        target.format(format);
                    }
                }
            }

        }
    }

}
