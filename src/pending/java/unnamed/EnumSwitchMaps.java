/*
 * Builds two arrays at class load, each sized to its enum's value count; the entry at an ordinal
 * gives the case number a switch takes, and unset ordinals stay 0.
 */
package unnamed;

// Switch tables mapping enum ordinals to case numbers.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$FixedAnchor;
    public static final int[] $SwitchMap$unnamed$HeightAnchor;

    static {
        // FixedAnchor ordinal 0 maps to 1, 2 to 2, 3 to 3 and 1 to 4, so ordinal 1 takes the
        // fourth case.
        var anchorValue = new int[FixedAnchor.values().length];
        try {
            anchorValue[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            anchorValue[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            anchorValue[3] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            anchorValue[1] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$unnamed$FixedAnchor = anchorValue;
        // HeightAnchor ordinal 1 maps to case 1 and ordinal 0 to case 2.
        var heightValue = new int[HeightAnchor.values().length];
        try {
            heightValue[1] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            heightValue[0] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$unnamed$HeightAnchor = heightValue;
    }
}
