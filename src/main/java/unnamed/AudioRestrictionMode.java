/*
 * Wraps one byte code in a value object whose equality, hash code and text form depend only on
 * that byte.
 */
package unnamed;

public final class AudioRestrictionMode {
    public final byte value;
  
    public AudioRestrictionMode(int i) {
        // The cast keeps only the low 8 bits, so 256 stores 0 and equals a mode built from 0, and
        // 200 stores -56.
        this.value = (byte) i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AudioRestrictionMode) {
                AudioRestrictionMode ob = ((AudioRestrictionMode) other);
                if (this.value == ob.value) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AudioRestrictionMode(value=" + this.value + ')';
    }
}
