/*
 * Holds static one-call wrappers around platform APIs: PropertyMapper registrations for
 * toolbar-style inspectable properties, WindowInsets.Builder inset setters, view transition
 * visibility, and starting a foreground service with a service-type mask. Each method forwards its
 * arguments unchanged. All of these platform calls need API level 29 or newer, so callers must
 * check the SDK level first.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

import com.netease.yunxin.nertc.ui.service.foregroundservice.VideoForegroundService;

public abstract class ViewCompatHelper {
    /**
     * The returned int is the property id the mapper assigns, to be used with the matching
     * PropertyReader call when reading the value.
     */
    public static int mapNavigationContentDescription(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("navigationContentDescription", i);
    }

    public static void setViewTransitionVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        // The builder is changed in place; its returned builder is dropped.
        builder.setSystemWindowInsets(insets);
    }

    public static void startForegroundCompat(VideoForegroundService videoForegroundService, Notification notification) {
        // The notification id is fixed at 1001, so a repeated call replaces the same notification
        // and does not add a second one.
        videoForegroundService.startForeground(1001, notification, 192);
    }

    public static int mapNavigationIcon(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("navigationIcon", i);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static int mapPopupTheme(PropertyMapper propertyMapper, int i) {
        // Mapped as a resource id, not a plain object, so the inspector can resolve it to a
        // resource name.
        return propertyMapper.mapResourceId("popupTheme", i);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static int mapSubtitle(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("subtitle", i);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static int mapTitle(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("title", i);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static int mapTitleMarginBottom(PropertyMapper propertyMapper, int i) {
        // The three title margins are registered as plain ints, one id each.
        return propertyMapper.mapInt("titleMarginBottom", i);
    }

    public static int mapTitleMarginEnd(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginEnd", i);
    }

    public static int mapTitleMarginStart(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginStart", i);
    }
}
