/*
 * Keeps a fixed, non-empty set of tracks from one SampleTrack, sorted with FORMAT_COMPARATOR.
 * formats[i] and trackIndices[i] always describe the same track, and subclasses choose among them
 * through getSelectedIndex. Each track can be blacklisted until an elapsed-realtime deadline, but
 * never the last one still usable.
 */
package unnamed;

import androidx.media3.common.util.Util;
import com.google.common.base.Preconditions;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;

public abstract class BaseTrackSelection implements TrackSelection {
    public static final SwitchComparator FORMAT_COMPARATOR = new SwitchComparator((byte) 2);

    public final androidx.media3.common.Format[] formats;
    public final int length;
    public final int[] trackIndices;
    public final SampleTrack trackGroup;
    public int cachedHashCode;
    /**
     * Elapsed-realtime milliseconds until which each track is excluded; 0 means not excluded.
     */
    public final long[] blacklistUntilTimes;

    public BaseTrackSelection(int type, SampleTrack exoTrack, int[] indices) {
        int i2 = 0;
        // An empty index array is rejected, so every selection has at least one track.
        Preconditions.checkState(indices.length > 0);
        exoTrack.getClass();
        this.trackGroup = exoTrack;
        int length = indices.length;
        this.length = length;
        this.formats = new androidx.media3.common.Format[length];
        int i3 = 0;
        while (true) {
            androidx.media3.common.Format[] formatArray = this.formats;
            if (i3 >= indices.length) {
                break;
            }
            int trackIndex = indices[i3];
            formatArray[i3] = exoTrack.formats[trackIndex];
            i3++;
        }
        // Sorting reorders formats, so the track indices are rebuilt below from the sorted order
        // rather than copied from indices.
        Arrays.sort(this.formats, FORMAT_COMPARATOR);
        this.trackIndices = new int[this.length];
        int count;
        while (true) {
            count = this.length;
            if (i2 >= count) {
                break;
            }
            // Each sorted format is looked up again in the group, which keeps trackIndices[i]
            // paired with formats[i].
            this.trackIndices[i2] = exoTrack.indexOf(this.formats[i2]);
            i2++;
        }
        this.blacklistUntilTimes = new long[count];
    }

    @Override
    public final boolean isBlacklisted(int i, long j) {
        return this.blacklistUntilTimes[i] > j;
    }

    @Override
    public final int indexOf(androidx.media3.common.Format format) {
        for (int i = 0; i < this.length; i++) {
            // Compares by identity, so an equal but distinct Format instance is not found.
            if (this.formats[i] == format) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void enable() {
    }

    @Override
    public final boolean blacklist(int index, long blacklistDurationMs) {
        boolean blacklisted;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        blacklisted = isBlacklisted(index, elapsedRealtime);
        // The loop stops at the first other track that is not blacklisted. If none is found and
        // this track is usable, it stays usable.
        for (int i = 0; i < this.length && !blacklisted; i++) {
            blacklisted = (i == index || isBlacklisted(i, elapsedRealtime)) ? false : true;
        }
        // Worked example: with two tracks and track 1 already excluded, blacklisting track 0 finds
        // no other usable track and returns false.
        if (!blacklisted) {
            return false;
        }
        long[] untilTimes = this.blacklistUntilTimes;
        // An existing longer exclusion is kept. If the sum would overflow, it is clamped to
        // Long.MAX_VALUE.
        untilTimes[index] = Math.max(untilTimes[index], Util.addWithOverflowDefault(elapsedRealtime, blacklistDurationMs, Long.MAX_VALUE));
        return true;
    }

    @Override
    public void onPlaybackSpeed(float f) {
    }

    @Override
    public final int length() {
        return this.trackIndices.length;
    }

    @Override
    public final SampleTrack getTrackGroup() {
        return this.trackGroup;
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z) {
    }

    @Override
    public void disable() {
    }

    @Override
    public int evaluateQueueSize(long j, List list) {
        return list.size();
    }

    @Override
    public final int getSelectedIndexInTrackGroup() {
        return this.trackIndices[getSelectedIndex()];
    }

    @Override
    public final int getIndexInTrackGroup(int trackIndex) {
        return this.trackIndices[trackIndex];
    }

    @Override
    public final androidx.media3.common.Format getFormat(int trackIndex) {
        return this.formats[trackIndex];
    }

    @Override
    public final androidx.media3.common.Format getSelectedFormat() {
        return this.formats[getSelectedIndex()];
    }

    @Override
    public final int indexOfTrack(int trackIndex) {
        for (int i = 0; i < this.length; i++) {
            if (this.trackIndices[i] == trackIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final void clearBlacklist() {
        Arrays.fill(this.blacklistUntilTimes, 0L);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            BaseTrackSelection baseTrackSelection = (BaseTrackSelection) o;
            // Equal only for the same runtime class, an equal group and the same track indices in
            // the same order.
            if (this.trackGroup.equals(baseTrackSelection.trackGroup) && Arrays.equals(this.trackIndices, baseTrackSelection.trackIndices)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0 marks a hash that has not been computed yet, so a hash that really is 0 is recomputed
        // on every call.
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = Arrays.hashCode(this.trackIndices) + (System.identityHashCode(this.trackGroup) * 31);
        }
        return this.cachedHashCode;
    }
}
