package unnamed;

import android.os.Build;

import kotlin.random.RandomKt;

public abstract class AbstractRandom {
    public AbstractRandom() {
    }

    public AbstractRandom(int n) {
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextRawInt();

    public float nextFloat() {
        // 24 random bits divided by 2^24 give a float in [0, 1) with even spacing. For example,
        // 2^23 gives 0.5.
        return (float)this.nextBits(24) / 1.6777216E7f;
    }

    public int nextInt(int n) {
        return this.nextInt(0, n);
    }

    /**
     * Returns a value with from <= x < until. When until <= from, the call fails through
     * Errors.illegalArgument.
     */
    public int nextInt(int from, int until) {
        if (until > from) {
            int range = until - from;
            // The span overflowed int, for example from -2^31 to 2^31-1. Raw ints are then drawn
            // until one falls inside the bounds.
            if (range <= 0 && range != Integer.MIN_VALUE) {
                int candidate;
                do {
                    candidate = this.nextRawInt();
                } while (from > candidate || candidate >= until);
                return candidate;
            }
            int offset;
            // For a power-of-two range, exactly log2(range) bits are taken. For example, range 8
            // takes 3 bits.
            if ((range & -range) == range) {
                offset = this.nextBits(31 - Integer.numberOfLeadingZeros(range));
            } else {
                int bits;
                do {
                    bits = this.nextRawInt() >>> 1;
                    offset = bits % range;
                } while (range - 1 + (bits - offset) < 0);
            }
            return from + offset;
        }
        RandomKt.checkRangeBounds(from, until);
        return 0;
    }

    public long nextLong() {
        // One draw fills the high 32 bits. The second is added sign-extended, so a negative low
        // part borrows from the high part.
        return ((long)this.nextRawInt() << 32) + this.nextRawInt();
    }

    public long nextLongLimited() {
        return this.nextLongBounded();
    }

    // A random delay in [0, 200) ms (RecordWaveView's bar durations and start delays).
    public long nextDelay() {
        return this.nextLongLimited();
    }

    /**
     * Returns a value in [0, 200), rejecting draws the same way nextInt does so the result stays
     * unbiased.
     */
    public long nextLongBounded() {
        long bits;
        long value;
        do {
            bits = this.nextLong() >>> 1;
            value = bits % 200L;
        } while (bits - value + 199L < 0L);
        return value;
    }

    static {
        // Chosen once at class load: the modern source for SDK 34 and later, or when the SDK
        // version is unknown.
        Integer sdkVersion = Build.VERSION.SDK_INT;
        SOURCE = sdkVersion == null || sdkVersion >= 34 ? new ModernRandomSource() : new LegacyRandomSource();
        INSTANCE = AbstractRandom.SOURCE;
    }

    // The shared default generator (kotlin's Random.Default), as RecordWaveView reads it.
    public static final AbstractRandom INSTANCE;

    public static final ThreadLocalRandomSource SOURCE;

}
