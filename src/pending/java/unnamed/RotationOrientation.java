/*
 * Immutable rotation value that allows only 0, 90, 180 or 270 degrees. Equality and hashing depend
 * on the degrees alone.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class RotationOrientation implements Id3Frame {
    public final int degrees;

    public RotationOrientation(int degrees) {
        boolean supported = true;
        // Any other value, such as 45, -90 or 360, makes checkArgument throw
        // IllegalArgumentException.
        if (degrees != 0 && degrees != 90 && degrees != 180 && degrees != 270) {
            supported = false;
        }
        Preconditions.checkArgument(supported, "Unsupported orientation");
        this.degrees = degrees;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RotationOrientation)) {
            return false;
        }
        RotationOrientation rotationOrientation = (RotationOrientation) obj;
        return this.degrees == rotationOrientation.degrees;
    }

    @Override
    public final int hashCode() {
        // Integer's hash is the value itself, so 90 hashes to 617 and 0 hashes to 527.
        return Integer.valueOf(this.degrees).hashCode() + 527;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Orientation= ");
        sb.append(this.degrees);
        return sb.toString();
    }
}
