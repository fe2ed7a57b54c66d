/*
 * Pairs a level with a flag, ordered by precedes. The fixed table VALUES has each entry's level
 * equal to its index, except the last entry, which is a second level 10 with the flag set.
 */
package unnamed;

public final class Precedence {
    public final byte level;
    public final boolean flag;
    public static final Precedence NONE = new Precedence(0, false);
    public static final Precedence ALT_TWO = new Precedence(2, false);
    public static final Precedence ALT_FOUR = new Precedence(4, false);
    public static final Precedence ALT_SIX = new Precedence(6, false);
    public static final Precedence ALT_NINE = new Precedence(9, true);

    public static final Precedence[] VALUES = new Precedence[] {
            NONE,
            new Precedence(1, true),
            ALT_TWO,
            new Precedence(3, true),
            ALT_FOUR,
            new Precedence(5, true),
            ALT_SIX,
            new Precedence(7, true),
            new Precedence(8, false),
            ALT_NINE,
            new Precedence(10, false),
            new Precedence(10, true)
    };

    public Precedence(int level, boolean flag) {
        this.level = (byte) level;
        this.flag = flag;
    }

    public final boolean precedes(Precedence other) {
        // True when this level is lower, or when it is equal and the flag is clear; ALT_NINE
        // counts as clear by identity. For example, 2 vs 2 gives true, 3 with the flag vs 3 gives
        // false, and ALT_NINE vs 9 gives true.
        return level < other.level || (!flag || this == ALT_NINE) && level == other.level;
    }
}
