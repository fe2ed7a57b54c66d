/*
 * Holds the values of an ID3v2 MLLT (MPEG location lookup table) frame in final fields and
 * compares frames by those values.
 */
package unnamed;

import java.util.Arrays;

public final class MpegLookupTableFrame extends ol2 {
    public final int mpegFramesBetweenReference;
    public final int bytesBetweenReference;
    public final int millisecondsBetweenReference;
    public final int[] bitsForBytesDeviations;
    public final int[] bitsForMillisecondsDeviations;

    /**
     * The argument order differs from the field order: millisecondsBetweenReference comes last,
     * after both deviation arrays.
     */
    public MpegLookupTableFrame(int mpegFramesBetweenReference, int bytesBetweenReference, int[] bitsForBytesDeviations, int[] bitsForMillisecondsDeviations, int millisecondsBetweenReference) {
        super("MLLT");
        this.mpegFramesBetweenReference = mpegFramesBetweenReference;
        this.bytesBetweenReference = bytesBetweenReference;
        this.millisecondsBetweenReference = millisecondsBetweenReference;
        this.bitsForBytesDeviations = bitsForBytesDeviations;
        this.bitsForMillisecondsDeviations = bitsForMillisecondsDeviations;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // A null argument gives a null class and therefore false. Comparing exact classes means
        // only another MpegLookupTableFrame can be equal.
        Class class_ = object != null ? object.getClass() : null;
        boolean bl = MpegLookupTableFrame.class != class_;
        if (bl) {
            return false;
        }
        MpegLookupTableFrame other = (MpegLookupTableFrame) object;
        bl = this.mpegFramesBetweenReference == other.mpegFramesBetweenReference;
        if (!bl) {
            return false;
        }
        bl = this.bytesBetweenReference == other.bytesBetweenReference;
        if (!bl) {
            return false;
        }
        bl = this.millisecondsBetweenReference == other.millisecondsBetweenReference;
        if (!bl) {
            return false;
        }
        // Arrays.equals compares contents, so separate arrays holding the same ints match, and two
        // null arrays count as equal.
        if (!(bl = Arrays.equals(this.bitsForBytesDeviations, other.bitsForBytesDeviations))) {
            return false;
        }
        if (!(bl = Arrays.equals(this.bitsForMillisecondsDeviations, other.bitsForMillisecondsDeviations))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each int is folded in with the multiplier 31, starting from 527, which is 17 times 31.
        // Example: the values 1, 2 and 3 with both arrays null, whose hashes are 0, give 15731663
        // before the arrays are added and 487681553 at the end.
        int result = (((527 + this.mpegFramesBetweenReference) * 31 + this.bytesBetweenReference) * 31 + this.millisecondsBetweenReference) * 31;
        int[] iArray = this.bitsForBytesDeviations;
        return 31 * (result + Arrays.hashCode(iArray)) + Arrays.hashCode(this.bitsForMillisecondsDeviations);
    }
}
