/*
 * Holds an ordered collection of TrackGroup values, copied from the given array, and exposes no
 * way to change them. It supports index lookup, value equality and a lazily cached hash. Duplicate
 * groups produce a warning from the constructor instead of an exception, so construction still
 * succeeds. EMPTY is the shared instance with no groups.
 */
package unnamed;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY;
    public final int length;
    public final FutureList trackGroups;
    public int cachedHashCode;

    public TrackGroupArray(TrackGroup... trackGroups) {
        super();
        this.trackGroups = FrameLists.copyOf(trackGroups);
        this.length = trackGroups.length;

        // Compares every pair once: 4 groups take 6 comparisons, and three equal groups produce 3
        // warnings.
        for(int start = 0; start < this.trackGroups.count; ++start) {
            for(int x = start + 1; x < this.trackGroups.count; ++x) {
                if (((TrackGroup)this.trackGroups.get(start)).equals(this.trackGroups.get(x))) {
                    IllegalArgumentException e = new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray.");
                    // The exception is only passed to the warning log and is never thrown.
                    ToastUtils2.warn("TrackGroupArray", "", e);
                }
            }
        }
    }

    public final TrackGroup getTrackGroup(int index) {
        return (TrackGroup)this.trackGroups.get(index);
    }


    public final int indexOf(TrackGroup group) {
        int index = this.trackGroups.indexOf(group);
        // Any negative result from the list is reported as -1.
        if (index >= 0) return index;
        else return -1;
    }

    @Override
    public final boolean equals(Object other) {
        if(other==null) return false;
        Class c = other.getClass();
        TrackGroupArray tga;
        // Requires exactly this class, the same length and equal group lists.
        return this == other || TrackGroupArray.class == c && this.length == (tga = (TrackGroupArray)other).length && this.trackGroups.equals(tga.trackGroups);
    }

    @Override
    public final int hashCode() {
        int result = this.cachedHashCode;
        // A value of 0 marks an uncomputed hash. A list whose hash really is 0 is rehashed on
        // every call, which still returns the same value.
        if (result == 0) {
            result = trackGroups.hashCode();
            this.cachedHashCode = result;
        }

        return result;
    }

    @Override
    public final String toString() {
        return this.trackGroups.toString();
    }

    static {
        // Built during class initialization from an empty array, so the duplicate check makes no
        // comparisons.
        EMPTY = new TrackGroupArray(new TrackGroup[0]);
        pn5.M(0);
    }
}
