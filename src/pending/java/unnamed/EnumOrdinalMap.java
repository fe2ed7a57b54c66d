/*
 * Static lookup table from enum ordinals 0 to 6 to branch numbers 1 to 7, filled once when the
 * class is initialized.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    // maps enum ordinals to switch branch indices
    public static final int[] switchMapping;

    static {
        // Runs before the table is filled.
        MappedEnum._values$1();
        // Each of the seven slots gets a distinct nonzero value; for example ordinal 3 maps to 1
        // and ordinal 0 maps to 6.
        switchMapping = new int[7];
        try {
            switchMapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMapping[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMapping[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMapping[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMapping[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMapping[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
