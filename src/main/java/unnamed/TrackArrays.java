package unnamed;

import androidx.media3.exoplayer.source.TrackGroupArray;

public final class TrackArrays {
    public final int length;
    public final int[] trackIds;
    public final TrackGroupArray[] groupArrays;
    public final int[][][] formatSupport;
    public final int[] adaptive;
    public final TrackGroupArray unassociatedGroup;

    /**
     * The arrays are stored without copying. length comes from trackIds, so a null trackIds throws
     * here.
     */
    public TrackArrays(int[] trackIds, TrackGroupArray[] groupArrays, int[] adaptive, int[][][] formatSupport, TrackGroupArray unassociatedGroup) {
        this.trackIds = trackIds;
        this.groupArrays = groupArrays;
        this.formatSupport = formatSupport;
        this.adaptive = adaptive;
        this.unassociatedGroup = unassociatedGroup;
        this.length = trackIds.length;
    }
}
