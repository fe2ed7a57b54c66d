/*
 * Wraps an int identifier as a value object: two instances are equal and hash alike exactly when
 * their value matches.
 */
package unnamed;

public final class OutputId
{
    public final int value;
    
    public OutputId(final int value) {
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object other) {
        // instanceof is false for null and for other classes, so both make equals return false.
        final boolean isOutputId = other instanceof OutputId;
        boolean isEqual = false;
        if (isOutputId) {
            if (this.value == ((OutputId)other).value) {
                isEqual = true;
            }
        }
        return isEqual;
    }
    
    @Override
    public final int hashCode() {
        // Only value feeds the hash, which keeps it consistent with equals.
        return Integer.hashCode(this.value);
    }
    
    @Override
    public final String toString() {
        return MiscUtils.appendIntToString(this.value, "Output-");
    }
}
