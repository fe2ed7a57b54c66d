/*
 * Value pair of a required Quality and an aspect-ratio int, with equality, hashing and toString
 * over both fields.
 */
package unnamed;

public final class QualityRatio {
    public final Quality quality;

    public final int aspectRatio;

    public QualityRatio(Quality quality, int aspectRatio) {
        // A null quality is reported and then rejected, because throw null raises
        // NullPointerException.
        if (quality == null) {
            Checks.reportNull("Null quality");
            throw null;
        } else {
            this.quality = quality;
            this.aspectRatio = aspectRatio;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof QualityRatio) {
            QualityRatio ratio = (QualityRatio)other;
            return this.quality.equals(ratio.quality) && this.aspectRatio == ratio.aspectRatio ? true : false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // XORs the quality hash with 1000003, multiplies by 1000003, then XORs in the aspect
        // ratio, so both fields affect the hash.
        return (this.quality.hashCode()^1000003)*1000003^this.aspectRatio;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("QualityRatio{quality=");
        b.append(this.quality).append(", aspectRatio=").append(this.aspectRatio).append('}');
        return b.toString();
    }
}
