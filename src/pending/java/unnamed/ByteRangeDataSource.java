/*
 * A range source that adds nothing to BaseRangeSource; it passes the spec, stream start, length
 * and range-start flag straight through.
 */
package unnamed;

public final class ByteRangeDataSource extends BaseRangeSource {
    public ByteRangeDataSource(RangeSpec rangeSpec, long streamStart, long streamLength, boolean isByteRangeStart) {
        super(rangeSpec, streamStart, streamLength, isByteRangeStart);
    }
}
