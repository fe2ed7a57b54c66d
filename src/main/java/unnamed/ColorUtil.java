package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;

/** Turns the OCR settings' colour strings ("#RRGGBB" / "#AARRGGBB") into colours. */
public final class ColorUtil {
    private ColorUtil() {
    }

    /**
     * The configured colour when it parses; otherwise the default, which is a colour resource id
     * or (from defaultColorOf) a colour value itself.
     */
    public static int resolve(int defaultValue, String color, Context context) {
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color.startsWith("#") ? color : "#" + color);
            } catch (IllegalArgumentException ignored) {
                // An unreadable string falls back to the default.
            }
        }
        try {
            return context.getColor(defaultValue);
        } catch (Resources.NotFoundException notResource) {
            return defaultValue;
        }
    }

    /** A colour string as a colour value; an unreadable one is transparent. */
    public static int defaultColorOf(String hex) {
        try {
            return Color.parseColor(hex);
        } catch (RuntimeException e) {
            return Color.TRANSPARENT;
        }
    }
}
