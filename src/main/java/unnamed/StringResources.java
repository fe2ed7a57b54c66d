package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Text of the app's string resources, the debug-build switch, and money amounts as text.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String getString(int resId) {
        return AppUtils.getApplication().getString(resId);
    }

    public static String getString(Context context, int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    public static String getString(View view, int resId, Object... formatArgs) {
        return view.getContext().getString(resId, formatArgs);
    }

    // a debuggable build talks to the test server and logs more
    public static boolean isDebug() {
        return (AppUtils.getApplication().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    // two decimals at most; trimZeros drops a zero fraction, so 6.50 shows as 6.5 and 6.00 as 6
    public static String formatPrice(Number amount, boolean trimZeros) {
        BigDecimal value = new BigDecimal(amount.toString()).setScale(2, RoundingMode.HALF_UP);
        return trimZeros ? value.stripTrailingZeros().toPlainString() : value.toPlainString();
    }
}
