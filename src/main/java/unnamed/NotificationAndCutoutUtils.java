/*
 * Static helpers that set a window's display-cutout mode, and fetch one notification channel group
 * by a fixed id.
 */
package unnamed;

import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.view.WindowManager;

public abstract class NotificationAndCutoutUtils {
    public static void setCutoutModeAlways(WindowManager.LayoutParams attributes) {
        // 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS in Android's WindowManager.LayoutParams.
        attributes.layoutInDisplayCutoutMode = 3;
    }

    public static NotificationChannelGroup getPushChannelGroup(NotificationManager notification_manager) {
        return notification_manager.getNotificationChannelGroup("JIGUANG_CHANNEL_GROUP");
    }

    public static void setCutoutModeShortEdges(WindowManager.LayoutParams attributes) {
        // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
        attributes.layoutInDisplayCutoutMode = 1;
    }
}
