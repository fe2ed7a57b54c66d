/*
 * Immutable pair of an int index and an arbitrary value, with value-based equality, hashing and a
 * readable string form.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue other = (IndexedValue) obj;
        // Instances are equal only when the indices match and KotlinIntrinsics.areEqual holds for
        // the two values.
        return this.index == other.index && KotlinIntrinsics.areEqual(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the index hash plus the value's hash, with a null value adding 0.
        // Equal instances therefore hash alike.
        int hashCode = Integer.hashCode(this.index) * 31;
        Object obj = this.value;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
