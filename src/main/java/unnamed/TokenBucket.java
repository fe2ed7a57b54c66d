/*
 * Describes a rate limit by its period in nanoseconds and a rate in tokens per millisecond. From
 * these it derives a token capacity and the time between tokens. used counts tokens taken, and
 * hasCapacity reports whether it is still below the capacity.
 */
package unnamed;

public final class TokenBucket {
    public int used;
    public final long periodNanos;
    public final float rate;
    public final int maxTokens;
    public final double intervalNanos;

    public TokenBucket(long period, float tokensPerMillis, int capacity) {
        com.google.common.base.Preconditions.checkArgument(period > 0);
        com.google.common.base.Preconditions.checkArgument(tokensPerMillis > 0);
        com.google.common.base.Preconditions.checkArgument(0L < period);
        this.periodNanos = period;
        this.rate = tokensPerMillis;
        // Capacity is the period in milliseconds times the rate, rounded, and never below 1. For
        // example, a period of 1,000,000,000 at a rate of 0.005 gives 5.
        this.maxTokens = Math.max(Math.round(period / 1000000f * tokensPerMillis), 1);
        // Nanoseconds per token. A rate of 0.005 gives 200,000,000.
        intervalNanos = 1000000f / tokensPerMillis;
    }

    public final TokenBucket copy() {
        // The copy keeps the period and rate and starts with used at 0.
        TokenBucket bucket = new TokenBucket(this.periodNanos, this.rate, 0);
        return bucket;
    }

    public final boolean hasCapacity() {
        return used < maxTokens;
    }
}
