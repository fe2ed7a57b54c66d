/*
 * Holds three immutable flags describing a single result. Equality and hashing use all three
 * flags, so two instances with the same values are interchangeable as map keys.
 */
package unnamed;

public final class EBoxResult {
    public final boolean success;
    public final boolean isBurn;
    public final boolean isVideo;

    public EBoxResult(boolean success, boolean isBurn, boolean isVideo) {
        this.success = success;
        this.isBurn = isBurn;
        this.isVideo = isVideo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EBoxResult)) {
            return false;
        }
        EBoxResult eBoxResult = (EBoxResult) obj;
        if (this.success != eBoxResult.success) {
            return false;
        }
        if (this.isBurn != eBoxResult.isBurn) {
            return false;
        }
        return this.isVideo == eBoxResult.isVideo;
    }

    @Override
    public final int hashCode() {
        // Combines the flags in the order success, isBurn, isVideo with multiplier 31. For
        // example, with success true (1231) and the others false (1237 each), the hash is
        // (1231*31+1237)*31+1237 = 1222575.
        return Boolean.hashCode(this.isVideo) + ((Boolean.hashCode(this.success) * 31 + Boolean.hashCode(this.isBurn)) * 31);
    }

    @Override
    public final String toString() {
        // Builds the labelled form of all three flags in field order, closed by a parenthesis.
        return ContinuationUtils.appendAndFinish(")", Helpers.buildWithTwoBooleans("EBoxResult(success=", ", isBurn=", ", isVideo=", this.success, this.isBurn), this.isVideo);
    }
}
