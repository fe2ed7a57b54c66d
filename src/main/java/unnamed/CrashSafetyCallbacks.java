/*
 * Watches activity lifecycle events and, on a resume after a crashed exit was recorded, opens
 * CrashSafetyActivity in a fresh task. The app's crashScreenShown flag is shared by all
 * activities, so only one resume launches the screen while that flag stays true. Every other
 * callback only checks its arguments for null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.teltezo.aircraft.WaitsAircraftApp;
import com.teltezo.aircraft.ui.features.safety.CrashSafetyActivity;

public final class CrashSafetyCallbacks implements Application.ActivityLifecycleCallbacks {
    public final WaitsAircraftApp app;

    public CrashSafetyCallbacks(WaitsAircraftApp waitsAircraftApp) {
        this.app = waitsAircraftApp;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        // getClass() here only forces a NullPointerException on a null activity; the other
        // callbacks use the same check.
        activity.getClass();
        boolean initialized = WaitsAircraftApp.debugFlag;
        // The crash marker is read from the WhatsAircraft preferences with a default of false, and
        // compareAndSet(false, true) lets only one caller win even if several activities resume.
        if (activity.getSharedPreferences("WhatsAircraft", 0).getBoolean("LastExitWasCrash", false) && this.app.crashScreenShown.compareAndSet(false, true)) {
            int marker = CrashSafetyActivity.STABLE;
            Intent intent = new Intent(activity, CrashSafetyActivity.class);
            // 268468224 is 0x10008000, FLAG_ACTIVITY_NEW_TASK plus FLAG_ACTIVITY_CLEAR_TASK, so
            // the safety screen replaces the current task.
            intent.setFlags(268468224);
            activity.startActivity(intent);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }
}
