/*
 * Application-wide activity callbacks that maintain a ProcessLifecycleOwner's counts. A pre-create
 * registers a PostCallbackTracker on the activity. Pauses lower the resumed count and schedule the
 * owner's delayed runnable at zero, and stops lower the started count and can send ON_STOP at
 * zero. Below API 29, onActivityCreated instead links the activity's report fragment to the
 * owner's listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class ProcessLifecycleTracker extends LifecycleCallbacksBase {
    final ProcessLifecycleOwner owner;

    @Override // unnamed.LifecycleCallbacksBase
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        // Pre-create callbacks only arrive from API 29, so older versions rely on the report
        // fragment. That fragment must already be attached under this tag, or the null check
        // throws.
        if (Build.VERSION.SDK_INT < 29) {
            Fragment findFragmentByTag = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            findFragmentByTag.getClass();
            ReportFragment reportFragment = (ReportFragment) findFragmentByTag;
            reportFragment.listener = this.owner.listener;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks, unnamed.LifecycleCallbacksBase
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        ActivityHelper.registerCallback(activity, new PostCallbackTracker(this.owner));
    }

    @Override // unnamed.LifecycleCallbacksBase
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        ProcessLifecycleOwner processLifecycleOwner = this.owner;
        int i = processLifecycleOwner.resumedCount - 1;
        processLifecycleOwner.resumedCount = i;
        // Reaching zero does not act at once; it schedules delayedRunnable 700 ms later. For
        // example, pausing two resumed activities goes 2, 1, 0 and schedules it once, on the
        // second pause.
        if (i == 0) {
            Handler handler = processLifecycleOwner.delayedHandler;
            handler.getClass();
            handler.postDelayed(processLifecycleOwner.delayedRunnable, 700);
        }
    }

    @Override // unnamed.LifecycleCallbacksBase
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        ProcessLifecycleOwner processLifecycleOwner = this.owner;
        int i = processLifecycleOwner.startedCount - 1;
        processLifecycleOwner.startedCount = i;
        // ON_STOP needs both a count of zero and dispatchEnabled. Setting stopSent lets the next
        // first start send ON_START.
        if (i == 0 && processLifecycleOwner.dispatchEnabled) {
            processLifecycleOwner.lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
            processLifecycleOwner.stopSent = true;
        }
    }

    public ProcessLifecycleTracker(ProcessLifecycleOwner processLifecycleOwner) {
        super();
        this.owner = processLifecycleOwner;
    }
}
