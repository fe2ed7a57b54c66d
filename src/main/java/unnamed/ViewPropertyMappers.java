/*
 * Groups static one-step helpers over platform APIs. Most register layout properties with a
 * view-inspector PropertyMapper: baseline alignment, divider, gravity, orientation, weight sum and
 * related ones. The rest start a foreground service with a notification or set whether contrast is
 * enforced on a window's navigation and status bars. Each mapper returns the integer id that the
 * PropertyMapper assigns to the property.
 */
package unnamed;

import android.app.Notification;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import com.netease.lava.nertc.foreground.ForegroundService;

import java.util.function.IntFunction;

public abstract class ViewPropertyMappers {
    /**
     * Some mappers pass the attribute id as a literal, while divider, dividerPadding,
     * measureWithLargestChild and showDividers take it from the caller.
     */
    public static int mapBaselineAligned(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("baselineAligned", 16843046);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("baselineAlignedChildIndex", 16843047);
    }

    public static int mapDivider(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("divider", i);
    }

    public static int mapDividerPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("dividerPadding", i);
    }

    public static int mapGravity(PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity", 16842927);
    }

    public static int mapMeasureWithLargestChild(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("measureWithLargestChild", i);
    }

    /**
     * The IntFunction turns each integer value into the name shown by the inspector;
     * mapShowDividers does the same for each flag bit.
     */
    public static int mapOrientation(PropertyMapper propertyMapper, IntFunction intFunction) {
        return propertyMapper.mapIntEnum("orientation", 16842948, intFunction);
    }

    public static int mapShowDividers(PropertyMapper propertyMapper, int i, IntFunction intFunction) {
        return propertyMapper.mapIntFlag("showDividers", i, intFunction);
    }

    public static int mapWeightSum(PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", 16843048);
    }

    public static void startForeground(ForegroundService foregroundService, Notification notification) {
        foregroundService.startForeground(65536, notification, 0);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static void disableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void noOp() {
    }
}
