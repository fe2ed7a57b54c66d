/*
 * Wraps one value and bases equality on that value's identity rather than on its equals method.
 */
package unnamed;

public final class Identifier {
    public final Object value;

    public Identifier(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof Identifier) {
            // This is a reference comparison, so wrappers around two distinct but equal strings
            // are not equal.
            return this.value == ((Identifier) other).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Identical values give identical hashes, which keeps this consistent with equals; value
        // must be non-null here.
        return this.value.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Identifier{value=" + this.value + "}";
    }
}
