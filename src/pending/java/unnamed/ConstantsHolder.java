/*
 * Has no instance fields; loading the class calls CollectionBuilders.of and IntValues.of once and
 * discards their results.
 */
package unnamed;

public final class ConstantsHolder {

    static {
        CollectionBuilders.of(0, 1, 2, 3, 4);
        IntValues.of(5);
        IntValues.of(6);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality between distinct instances is unsupported.
        if (o instanceof ConstantsHolder) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // throw null raises NullPointerException, so hashing any instance fails.
        throw null;
    }
}
