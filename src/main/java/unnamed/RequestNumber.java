/*
 * Immutable wrapper around a long request number with value-based equals, hashCode and toString,
 * so two instances holding the same number compare equal and hash alike.
 */
package unnamed;

public final class RequestNumber {

    public final long value;

    public RequestNumber(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof RequestNumber) && this.value == ((RequestNumber) obj).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "RequestNumber(value=" + this.value + ')';
    }


}
