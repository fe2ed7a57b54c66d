/*
 * Immutable value holding one span size; equality, hashing and its text form all depend on that
 * int alone, so new SpanCell(2) prints as Cell(spanSize=2).
 */
package unnamed;

public final class SpanCell {

    public final int spanSize;

    public SpanCell(int i) {
        this.spanSize = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SpanCell) {
            int spanSize = ((SpanCell) obj).spanSize;
            return this.spanSize == spanSize;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(spanSize);
    }

    @Override
    public final String toString() {
        return "Cell(spanSize=" + this.spanSize + ')';
    }
}
