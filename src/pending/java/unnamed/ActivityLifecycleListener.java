/*
 * On each activity creation, reads LifecycleReporter's init flag and installs a report fragment
 * through LifecycleHelper.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleListener extends BaseLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Throws NullPointerException here when activity is null.
        activity.getClass();
        int initFlag = LifecycleReporter.initFlag;
        LifecycleHelper.installReportFragment(activity);
    }
}
