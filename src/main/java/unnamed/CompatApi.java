/*
 * Static pass-through wrappers over newer Android platform calls for device contexts,
 * accessibility node data, axis and fling velocities, and text line height. Each method forwards
 * its arguments unchanged to a single platform method and returns its result. The class is
 * abstract and has only static members, so it is used without instances.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

public abstract class CompatApi {
    /**
     * The int is the device id handed to Context.createDeviceContext.
     */
    public static Context createDeviceContext(int n, Context context) {
        return context.createDeviceContext(n);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    /**
     * The int selects the motion axis whose velocity is returned.
     */
    public static float getAxisVelocity(VelocityTracker velocityTracker, int n) {
        return velocityTracker.getAxisVelocity(n);
    }

    public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    public static int getDeviceId(Context context) {
        return context.getDeviceId();
    }

    /**
     * The three ints go through in order as input device id, axis and source, as ViewConfiguration
     * expects.
     */
    public static int getScaledMaximumFlingVelocity(ViewConfiguration viewConfiguration, int n, int n2, int n3) {
        return viewConfiguration.getScaledMaximumFlingVelocity(n, n2, n3);
    }

    public static int getScaledMinimumFlingVelocity(ViewConfiguration viewConfiguration, int n, int n2, int n3) {
        return viewConfiguration.getScaledMinimumFlingVelocity(n, n2, n3);
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    /**
     * The int is the unit in which the float line height is given.
     */
    public static void setLineHeight(TextView textView, int n, float f) {
        textView.setLineHeight(n, f);
    }
}
