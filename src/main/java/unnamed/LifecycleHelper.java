/*
 * Helpers that hook an activity into the androidx lifecycle. One adds an observer when the
 * activity exposes a LifecycleRegistry, and the other attaches the lifecycle report fragment once.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public abstract class LifecycleHelper {
    public static void registerLifecycleObserver(Activity activity, LifecycleObserver observer) {
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            // Other Lifecycle implementations, and activities that are not LifecycleOwner, are
            // skipped silently.
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry)lifecycle).addObserver(observer);
            }

        }
    }

    public static void installReportFragment(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }

        FragmentManager manager = activity.getFragmentManager();
        // The tag lookup keeps repeated calls from adding a second fragment, and
        // executePendingTransactions attaches it immediately instead of later.
        if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            manager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            manager.executePendingTransactions();
        }

    }
}
