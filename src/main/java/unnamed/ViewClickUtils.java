package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;


/**
 * Click helpers. A tap closer than the interval to the last accepted tap on the same view is
 * dropped, so a double tap does not run an action twice.
 */
public final class ViewClickUtils {
    // set once WaitsAircraftApp.initSdks has looked up the device id (under this class's lock)
    public static boolean initialized;

    private ViewClickUtils() {
    }

    // Takes any one-argument function, so Kotlin callers can pass a plain lambda.
    public static void setThrottledClick(View view, long interval, Function1<? super View, ?> onClick) {
        view.setOnClickListener(new ThrottledClickListener(interval, v -> onClick.invoke((View) v)));
    }
}
