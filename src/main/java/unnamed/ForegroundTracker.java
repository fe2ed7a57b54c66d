/*
 * Listens to activity lifecycle events and flips the shared static flag DeviceIdHelper.enabled,
 * clearing it when any activity resumes and setting it when one pauses; the other callbacks do
 * nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        DeviceIdHelper.enabled = false;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // During a switch between activities the old one pauses before the new one resumes, so the
        // flag is briefly true in between.
        DeviceIdHelper.enabled = true;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

}
