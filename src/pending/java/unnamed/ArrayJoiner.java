/*
 * Joins two UnknownFieldSet values by appending the right side's tags and values after the left
 * side's.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayJoiner {
    public static UnknownFieldSet concat(UnknownFieldSet lhs, UnknownFieldSet rhs) {
        if(rhs.equals(UnknownFieldSet.EMPTY)) {
            return lhs;
        } else {
            // If lhs holds 2 entries and rhs 3, both arrays grow to 5 and rhs fills slots 2 to 4;
            // when rhs equals EMPTY, lhs itself is returned.
            int newCount = lhs.count + rhs.count;
            int[] newTags = Arrays.copyOf(lhs.tags, newCount);
            System.arraycopy(rhs.tags, 0, newTags, lhs.count, rhs.count);
            Object[] newObjects = Arrays.copyOf(lhs.values, newCount);
            System.arraycopy(rhs.values, 0, newObjects, lhs.count, rhs.count);
            return new UnknownFieldSet(newCount, newTags, newObjects, true);
        }
    }
}
