/*
 * Serializable predicate over Comparable values, bounded by a lower and an upper p21 endpoint. A
 * value matches when the lower endpoint's j test holds and the upper endpoint's j test does not.
 * Invalid endpoint pairs are rejected at construction.
 */
package unnamed;

import java.io.Serializable;

public final class ComparableRange implements CodecPredicate, Serializable {
    public static final int SERIAL_VERSION;
    public final p21 lowerBound;
    public final p21 upperBound;

    static {
        SERIAL_VERSION = 0;
        new ComparableRange(n21.Y, n21.X);
    }

    public ComparableRange(p21 lowerBound, p21 upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        // A range is rejected when the lower endpoint compares above the upper one, when the lower
        // endpoint is n21.X, or when the upper endpoint is n21.Y. The message prints the endpoints
        // around "..".
        if (lowerBound.a(upperBound) > 0 || lowerBound == n21.X || upperBound == n21.Y) {
            StringBuilder sb = new StringBuilder(16);
            lowerBound.b(sb);
            sb.append("..");
            upperBound.c(sb);
            MultiTypeHandler.throwIllegalArgument("Invalid range: ".concat(sb.toString()));
            throw null;
        }
    }

    public static ComparableRange of(Long from, Long to) {
        // Builds the lower endpoint as an n21 with byte 2 and the upper endpoint as an o21.
        return new ComparableRange(new n21(from, (byte) 2), new o21(to));
    }

    @Override
    public final boolean apply(Object obj) {
        Comparable comparable = (Comparable) obj;
        // getClass forces a NullPointerException when the value is null, before either endpoint is
        // consulted.
        comparable.getClass();
        return this.lowerBound.j(comparable) && !this.upperBound.j(comparable);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof ComparableRange) {
            ComparableRange comparableRange = (ComparableRange) obj;
            if (this.lowerBound.equals(comparableRange.lowerBound) && this.upperBound.equals(comparableRange.upperBound)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the two endpoint hashes as 31 * lower + upper, consistent with equals, which
        // compares both endpoints.
        return (this.lowerBound.hashCode() * 31) + this.upperBound.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder(16);
        p21 lower = this.lowerBound;
        lower.b(sb);
        sb.append("..");
        this.upperBound.c(sb);
        return sb.toString();
    }
}
