/*
 * LaunchOptions subclass that keeps the ActivityOptions it is given in a public final field.
 */
package unnamed;

import android.app.ActivityOptions;

public final class ActivityLaunchOptions extends LaunchOptions {
    public final ActivityOptions options;

    public ActivityLaunchOptions(ActivityOptions options) {
        this.options = options;
    }

}
