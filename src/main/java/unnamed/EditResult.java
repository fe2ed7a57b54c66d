/*
 * Immutable value that holds three flags from an edit, with value-based equality, hashing and a
 * readable string form.
 */
package unnamed;

public final class EditResult {
    public final boolean hasInfoChange;
    public final boolean hasAvatarChange;
    public final boolean tempSave;

    public EditResult(boolean hasInfoChange, boolean hasAvatarChange, boolean tempSave) {
        this.hasInfoChange = hasInfoChange;
        this.hasAvatarChange = hasAvatarChange;
        this.tempSave = tempSave;
    }

    /**
     * Two results are equal only when all three flags match pairwise.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditResult)) {
            return false;
        }
        EditResult other = (EditResult) obj;
        if (this.hasInfoChange != other.hasInfoChange) {
            return false;
        }
        if (this.hasAvatarChange != other.hasAvatarChange) {
            return false;
        }
        if (this.tempSave != other.tempSave) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode;
        // Starts from the first flag's hash times 31, for example 1231 * 31 = 38161 when
        // hasInfoChange is true, and folds in hasAvatarChange through Strings.combine.
        int partialHash = Strings.combine(Boolean.hashCode(this.hasInfoChange) * 31, 31, this.hasAvatarChange);
        // tempSave's hash, 1231 for true and 1237 for false, is added last without a further
        // multiplier.
        hashCode = Boolean.valueOf(this.tempSave).hashCode();
        return partialHash + hashCode;
    }

    public final String toString() {
        StringBuilder sbBuildLogMessage = Helpers.buildWithTwoBooleans("EditResult(hasInfoChange=", ", hasAvatarChange=", ", tempSave=", this.hasInfoChange, this.hasAvatarChange);
        return ContinuationUtils.appendAndFinish(")", sbBuildLogMessage, this.tempSave);
    }
}
