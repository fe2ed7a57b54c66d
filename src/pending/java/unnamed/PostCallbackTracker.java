/*
 * Per-activity callbacks that feed post-resumed and post-started events into a
 * ProcessLifecycleOwner. Each post-resume calls dispatchResume, and each post-start raises the
 * started count.
 */
package unnamed;

import android.app.Activity;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class PostCallbackTracker extends LifecycleCallbacksBase {
    final ProcessLifecycleOwner owner;

    @Override // unnamed.LifecycleCallbacksBase
    public void onActivityPostResumed(Activity activity) {
        activity.getClass();
        this.owner.dispatchResume();
    }

    @Override // unnamed.LifecycleCallbacksBase
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        ProcessLifecycleOwner processLifecycleOwner = this.owner;
        int i = processLifecycleOwner.startedCount + 1;
        processLifecycleOwner.startedCount = i;
        // ON_START is sent only when the first activity starts after an ON_STOP was sent, for
        // example when the count goes from 0 to 1. stopSent is then cleared so the next stop can
        // pair with it.
        if (i == 1 && processLifecycleOwner.stopSent) {
            processLifecycleOwner.lifecycleRegistry.handleEvent(LifecycleEvent.ON_START);
            processLifecycleOwner.stopSent = false;
        }
    }

    public PostCallbackTracker(ProcessLifecycleOwner processLifecycleOwner) {
        super();
        this.owner = processLifecycleOwner;
    }
}
