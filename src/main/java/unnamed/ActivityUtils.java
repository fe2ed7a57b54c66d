package unnamed;

import android.app.Activity;

// The crash screen's exit step: CrashReportHandler sets "LastExitWasCrash", CrashSafetyCallbacks opens the screen on it.
public final class ActivityUtils {
    private ActivityUtils() {
    }

    // Clears the crash mark once the crash screen is left, so the next start opens the app as usual.
    public static void release(Activity activity) {
        activity.getSharedPreferences("WhatsAircraft", 0).edit().putBoolean("LastExitWasCrash", false).apply();
    }
}
