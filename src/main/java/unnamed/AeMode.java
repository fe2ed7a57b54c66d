/*
 * Wraps an int as a value type whose equality, hash and text form all depend only on that int.
 * VALUES holds seven preallocated instances, for the values 0 through 6.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class AeMode {
    public static final List<AeMode> VALUES = CollectionsKt.listOf(new AeMode[]{new AeMode(0), new AeMode(1), new AeMode(2), new AeMode(3), new AeMode(4), new AeMode(5), new AeMode(6)});
    public final int value;

    public AeMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // A null or non-AeMode argument is unequal, because instanceof is false for null.
        if (other instanceof AeMode) {
            int otherValue = ((AeMode) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return TextConcat.join("AeMode(value=", this.value, ')');
    }
}
