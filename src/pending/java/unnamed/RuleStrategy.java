/*
 * Immutable value pairing a fallback quality with a fallback-rule flag, compared and hashed by
 * both fields; DEFAULT uses Quality.k with the flag off.
 */
package unnamed;

public final class RuleStrategy {
    public static final RuleStrategy DEFAULT = new RuleStrategy(Quality.k, 0);
    public final Quality fallbackQuality;
    public final boolean fallbackRule;

    /**
     * Any nonzero int sets the flag. A null quality is reported and then fails with
     * NullPointerException from throw null.
     */
    public RuleStrategy(Quality quality, int fallbackRule) {
        if (quality != null) {
            this.fallbackQuality = quality;
            this.fallbackRule = fallbackRule != 0;
            return;
        }
        ErrorReporter.report("Null fallbackQuality");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RuleStrategy) {
            RuleStrategy ruleStrategy = (RuleStrategy) obj;
            if (!this.fallbackQuality.equals(ruleStrategy.fallbackQuality) || this.fallbackRule != ruleStrategy.fallbackRule) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The quality's hash is XORed with 1000003 and multiplied by 1000003, then XORed with 1
        // when the flag is set.
        return (((this.fallbackQuality.hashCode() ^ 1000003) * 1000003) ^ (this.fallbackRule ? 1 : 0));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RuleStrategy{fallbackQuality=");
        sb.append(this.fallbackQuality);
        sb.append(", fallbackRule=");
        // The flag prints as 1 or 0, not as true or false.
        return TextConcat.appendBoth(String.valueOf(this.fallbackRule ? 1 : 0), "}", sb);
    }
}
