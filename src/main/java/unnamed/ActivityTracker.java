package unnamed;

import android.app.Activity;
import android.content.Context;

import kotlin.coroutines.CoroutineContext;

/**
 * The screen on top, and coroutine contexts joined from a dispatcher and a handler.
 */
public final class ActivityTracker {
    private ActivityTracker() {
    }

    // null while no activity of the app is alive
    public static Activity getTopActivity() {
        AppUtils.getApplication();
        return ActivityLifecycleTracker.instance.getTopActivity();
    }

    public static Context currentContext() {
        Activity activity = getTopActivity();
        return activity != null ? activity : AppUtils.getApplication();
    }

    // the element on the right replaces one of the same key on the left
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext element) {
        return context.plus(element);
    }
}
