/*
 * Wraps a single int mode value. Two instances are equal and hash alike exactly when their values
 * match.
 */
package unnamed;

public final class TorchMode {
    public final int value;

    public TorchMode(int i) {
        value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TorchMode) && value == ((TorchMode) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return "TorchMode(value=" + value + ')';
    }
}
