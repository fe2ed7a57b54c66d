package unnamed;

import android.view.View;

/**
 * Click helpers. A tap closer than the interval to the last accepted tap on the same view is
 * dropped, so a double tap does not run an action twice.
 */
public final class ViewClickUtils {

    private ViewClickUtils() {
    }

    public static void setThrottledClick(View view, long interval, Callback6 onClick) {
        view.setOnClickListener(new ThrottledClickListener(interval, onClick));
    }
}
