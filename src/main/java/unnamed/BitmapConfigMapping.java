package unnamed;

import android.graphics.Bitmap;

// Maps bitmap configs to the case numbers used in switch statements.
public abstract class BitmapConfigMapping {
    public static final int[] CASE_BY_CONFIG_ORDINAL;

    static {
        int[] map = new int[Bitmap.Config.values().length];
        // Each lookup is guarded so a constant missing at runtime leaves its slot at 0, which
        // matches no case.
        try {
            map[Bitmap.Config.ARGB_8888.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Bitmap.Config.ALPHA_8.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        CASE_BY_CONFIG_ORDINAL = map;
    }
}
