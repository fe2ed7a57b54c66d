/*
 * A frame labelled PRIV that pairs an owner string with a byte array and compares by owner text
 * and array contents.
 */
package unnamed;

import java.util.Arrays;

public final class PrivFrame extends LabeledBase {
    public final String owner;
    public final byte[] data;

    public PrivFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        // Arrays.equals compares contents, so two frames with equal bytes in separate arrays are
        // equal.
        return owner.equals(((PrivFrame) obj).owner) && Arrays.equals(data, ((PrivFrame) obj).data);
    }

    @Override
    public final int hashCode() {
        // Adds the array's content hash to a value built from owner, so the hash follows the same
        // fields as equals.
        int e = Strings.combine(527, 31, owner);
        return Arrays.hashCode(data) + e;
    }

    @Override
    public final String toString() {
        // The data bytes are left out of the text.
        return label + ": owner=" + owner;
    }
}
