/*
 * A range view over one of two sources, chosen by which constructor is used. Kind 0 delegates base
 * and cumulative lookups at the current index to a RangeSource. Kind 1 computes them from a
 * PrefixSumArray's starts and lengths.
 */
package unnamed;

public final class SegmentView extends RangeBase {
    public final byte kind;
    public final Object source;

    public SegmentView(RangeSource rangeSource, long start, long end) {
        super(start, end);
        this.kind = 0;
        this.source = rangeSource;
    }

    @Override
    public final long getCumulative() {
        switch (this.kind) {
            case 0: {
                RangeSource rangeSource = (RangeSource) this.source;
                checkIndex();
                return rangeSource.getCumulative(this.index);
            }
            default: {
                // getBase runs checkIndex first, so the length read below follows the same index
                // check.
                long base = getBase();
                PrefixSumArray prefixSumArray = (PrefixSumArray) this.source;
                // For kind 1, the cumulative value is the entry's start plus its length; for
                // example, start 10 and length 5 give 15.
                return prefixSumArray.getLength((int) this.index) + base;
            }
        }
    }

    @Override
    public final long getBase() {
        switch (this.kind) {
            case 0: {
                RangeSource rangeSource = (RangeSource) this.source;
                checkIndex();
                return rangeSource.getBase(this.index);
            }
            default: {
                checkIndex();
                PrefixSumArray prefixSumArray = (PrefixSumArray) this.source;
                return prefixSumArray.starts[(int) this.index];
            }
        }
    }

    public SegmentView(PrefixSumArray source, int startIncl) {
        // The range starts at startIncl and ends at the last entry index, count - 1.
        super(startIncl, source.count - 1);
        this.kind = 1;
        this.source = source;
    }
}
