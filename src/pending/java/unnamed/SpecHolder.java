/*
 * Holds one formats value taken from a TaskAdapter's target; the shared DEFAULT is built from
 * xn2.q(2, 1, 5).
 */
package unnamed;

import java.util.Objects;

public final class SpecHolder {
    public static final SpecHolder DEFAULT;
    public final xn2 formats;

    static {
        TaskAdapter taskAdapter = new TaskAdapter((byte) 27, false);
        taskAdapter.target = xn2.q(2, 1, 5);
        DEFAULT = new SpecHolder(taskAdapter);
    }

    public SpecHolder(TaskAdapter taskAdapter) {
        // The cast throws ClassCastException if the adapter's target is not an xn2.
        this.formats = (xn2) taskAdapter.target;
    }

    public final boolean equals(Object value) {
        if (value instanceof SpecHolder) {
            SpecHolder specHolder = (SpecHolder) value;
            if (this.formats.equals(specHolder.formats)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        Boolean bool = Boolean.TRUE;
        // Equality looks only at formats, and the hash combines formats with fixed constants, so
        // equal holders always hash alike.
        return Objects.hash(new Object[]{this.formats, null, null, bool, bool, bool, bool, bool});
    }
}
