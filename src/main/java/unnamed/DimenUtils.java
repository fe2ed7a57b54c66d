package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * dp and sp to pixel conversions. Without a context the system display metrics are used, which
 * match the app's own as the app does not override density.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    public static int dpToPx(Number dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.floatValue(),
                Resources.getSystem().getDisplayMetrics()));
    }

    public static int dpToPx(Number dp, Context context) {
        return Math.round(dpToPxFloat(dp, context));
    }

    public static float dpToPxFloat(Number dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.floatValue(),
                context.getResources().getDisplayMetrics());
    }

    public static int spToPx(Number sp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.floatValue(),
                context.getResources().getDisplayMetrics()));
    }
}
