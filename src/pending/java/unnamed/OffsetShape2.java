/*
 * Size provider that adds a fixed offset to another provider's size for a rectangle and never
 * returns less than zero. Equality and hashing use the delegate and the offset together.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetShape2 implements RectSizeProvider {
    public final RectSizeProvider delegate;
    public final float offset;

    public OffsetShape2(float offset, RectSizeProvider source) {
        // Flatten nested offsets into a single delegate with the summed offset.
        while (source instanceof OffsetShape2) {
            OffsetShape2 nested = (OffsetShape2) source;
            source = nested.delegate;
            offset += nested.offset;
        }
        // E.g. new OffsetShape2(2f, new OffsetShape2(3f, p)) stores delegate p with offset 5f, and
        // the zero floor then applies once to the total.
        this.delegate = source;
        this.offset = offset;
    }

    @Override
    public final float getSize(RectF rectF) {
        // Delegate size 4 with offset -6 gives max(0, -2) = 0.
        return Math.max(0.0f, this.delegate.getSize(rectF) + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetShape2)) {
            return false;
        }
        OffsetShape2 offsetShape2 = (OffsetShape2) obj;
        return this.delegate.equals(offsetShape2.delegate) && this.offset == offsetShape2.offset;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.delegate, Float.valueOf(this.offset)});
    }
}
