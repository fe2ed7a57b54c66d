/*
 * Holds two int tables mapping enum ordinals to small case numbers. The first has ten slots, with
 * indices 7, 9 and 6 set to 1, 2 and 3. The second has four slots, with indices 3, 1 and 0 set to
 * 1, 2 and 3. Every other slot stays 0.
 */
package unnamed;

public abstract class EnumMappings
{
    public static final int[] $SwitchMap$unnamed$ValueKind;
    public static final int[] ordinalCodes;
    
    static {
        ValueKind.values();
        $SwitchMap$unnamed$ValueKind = new int[10];
        try {
            $SwitchMap$unnamed$ValueKind[7] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ValueKind kind = ValueKind.VOID;
            $SwitchMap$unnamed$ValueKind[9] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ValueKind kind = ValueKind.VOID;
            $SwitchMap$unnamed$ValueKind[6] = 3;
        } catch (NoSuchFieldError e) {}
        ContinuationUtils.enumEntries(4);
        ordinalCodes = new int[4];
        try {
            ordinalCodes[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalCodes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalCodes[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
