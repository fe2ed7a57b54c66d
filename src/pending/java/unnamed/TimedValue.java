/*
 * Holds an id, a position and a region. The constructor takes a defaults mask: when bit 0x4 is
 * set, positionUs is replaced by 0, so masks 4 and 6 give 0 while mask 3 keeps the value passed
 * in.
 */
package unnamed;

public final class TimedValue {
    public final int id;
    public final long positionUs;
    public final ActivityResultCallback2 region;

    public TimedValue(final int id, final long positionUs, final ActivityResultCallback2 region, final int defaultsMask) {
        long positionUs2;
        if ((defaultsMask & 0x4) != 0x0) {
            positionUs2 = 0L;
        }
        else {
            positionUs2 = positionUs;
        }
        this.id = id;
        this.positionUs = positionUs2;
        this.region = region;
    }
}
