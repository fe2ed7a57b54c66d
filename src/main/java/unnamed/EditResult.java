package unnamed;

/**
 * Three independent flags; equals compares all three and hashCode combines all three, so equal
 * results hash equally.
 */
public final class EditResult {
    public final boolean hasInfoChange;
    public final boolean hasAvatarChange;
    public final boolean tempSave;

    public EditResult(boolean z, boolean z2, boolean z3) {
        this.hasInfoChange = z;
        this.hasAvatarChange = z2;
        this.tempSave = z3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditResult)) {
            return false;
        }
        EditResult editResult = (EditResult) obj;
        if (this.hasInfoChange != editResult.hasInfoChange) {
            return false;
        }
        if (this.hasAvatarChange != editResult.hasAvatarChange) {
            return false;
        }
        if (this.tempSave != editResult.tempSave) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode;
        int f = Strings.combine(Boolean.hashCode(this.hasInfoChange) * 31, 31, this.hasAvatarChange);
        hashCode = Boolean.valueOf(this.tempSave).hashCode();
        return f + hashCode;
    }

    public final String toString() {
        // Prints the flags in declaration order, for example EditResult(hasInfoChange=true,
        // hasAvatarChange=false, tempSave=false).
        StringBuilder sbBuildLogMessage = Helpers.buildWithTwoBooleans("EditResult(hasInfoChange=", ", hasAvatarChange=", ", tempSave=", this.hasInfoChange, this.hasAvatarChange);
        return ContinuationUtils.appendAndFinish(")", sbBuildLogMessage, this.tempSave);
    }
}
