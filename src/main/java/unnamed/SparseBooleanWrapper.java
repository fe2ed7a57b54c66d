/*
 * Wraps a SparseBooleanArray so that equals and hashCode go to the wrapped array's own equals and
 * hashCode, and identical wrappers are equal.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class SparseBooleanWrapper {
    public final SparseBooleanArray values;

    public SparseBooleanWrapper(final SparseBooleanArray values) {
        this.values = values;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof SparseBooleanWrapper && this.values.equals(((SparseBooleanWrapper)o).values));
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }
}
