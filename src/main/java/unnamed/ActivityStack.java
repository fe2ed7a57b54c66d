/*
 * Holds a single shared list of activities and derives the app's foreground state from it. The
 * static block builds INSTANCE with its list, so every method can use the list without a null
 * check. finishAll and top only read the list. removeListener drops an activity, then either
 * signals foreground or re-arms a delayed background check.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityStack {
    public static final ActivityStack INSTANCE;
    public CopyOnWriteArrayList activities;

    static {
        ActivityStack activityStack = new ActivityStack();
        activityStack.activities = new CopyOnWriteArrayList();
        INSTANCE = activityStack;
    }

    public final void finishAll() {
        if (this.activities.size() > 0) {
            // Copy-on-write iterators walk a snapshot, so finish() calls that change the list
            // during the loop do not disturb it; finishAll itself removes nothing.
            Iterator it = this.activities.iterator();
            while (it.hasNext()) {
                ((Activity) it.next()).finish();
            }
        }
    }

    public final Activity top() {
        int size;
        CopyOnWriteArrayList copyOnWriteArrayList = this.activities;
        if (copyOnWriteArrayList == null || (size = copyOnWriteArrayList.size()) == 0) {
            return null;
        }
        return (Activity) this.activities.get(size - 1);
    }

    public final void removeListener(BaseActivity2 activity) {
        boolean z;
        if (this.activities.contains(activity)) {
            this.activities.remove(activity);
        }
        if (this.activities.size() > 0) {
            z = true;
        } else {
            z = false;
        }
        BufferUtils.isForeground = z;
        if (BufferUtils.isForeground) {
            BufferUtils.onAppForeground();
            return;
        }
        // No activity left: schedule the background check after five minutes.
        Handler handler = BufferUtils.getHandler10();
        // Removing first leaves only one pending check, so each time the stack empties the wait
        // restarts from now.
        handler.removeCallbacks(BufferUtils.check30Runnable);
        handler.postDelayed(BufferUtils.check30Runnable, 300000L);
    }
}
