/*
 * Sets one accessibility property on a view, picked by type through the
 * ViewAccessibilityProperties and ViewStateDescriptions helpers. At or above sdkThreshold it calls
 * the platform setter directly and returns. Below it, the value lives as a view tag under tagKey.
 * Only when the new value differs from the stored one does it install an accessibility delegate,
 * write the tag and send a state-change notice with changeFlag.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

public final class ViewTagSetter {
    public final byte type; // 0 and 3: Boolean, 1 and 2: CharSequence
    public final int tagKey;
    /**
     * A stored tag that is not an instance of this class is treated as absent.
     */
    public final Class valueClass;
    public final byte changeFlag;
    public final byte sdkThreshold;

    /**
     * changeFlag and sdkThreshold are narrowed to byte, so only values from -128 to 127 keep their
     * value.
     */
    public ViewTagSetter(int tagKey, Class valueClass, int changeFlag, int sdkThreshold, byte type) {
        this.type = type;
        this.tagKey = tagKey;
        this.valueClass = valueClass;
        this.changeFlag = (byte)changeFlag;
        this.sdkThreshold = (byte)sdkThreshold;
    }

    public final void setValue(View view, Object valueObj) {
        int i = Build.VERSION.SDK_INT;
        byte b = sdkThreshold;

        boolean boolValue;
        if (i >= b) {
            switch (type) {
                case 0:
                    ViewAccessibilityProperties.setScreenReaderFocusable(view, (Boolean) valueObj);
                    return;
                case 1:
                    ViewAccessibilityProperties.setAccessibilityPaneTitle(view, (CharSequence) valueObj);
                    return;
                case 2:
                    ViewStateDescriptions.setStateDescription(view, (CharSequence) valueObj);
                    return;
                default:
                    ViewAccessibilityProperties.setAccessibilityHeading(view, (Boolean) valueObj);
                    return;
            }
        }

        Object tagValue;
        if (Build.VERSION.SDK_INT >= b) {
            switch (type) {
                case 0:
                    tagValue = ViewAccessibilityProperties.isScreenReaderFocusable(view);
                    break;
                case 1:
                    tagValue = ViewAccessibilityProperties.getAccessibilityPaneTitle(view);
                    break;
                case 2:
                    tagValue = ViewStateDescriptions.getStateDescription(view);
                    break;
                default:
                    tagValue = ViewAccessibilityProperties.isAccessibilityHeading(view);
            }
        } else {
            // Below the threshold the old value comes from the tag, and a tag of the wrong class
            // counts as null.
            tagValue = view.getTag(tagKey);
            tagValue = valueClass.isInstance(tagValue)? tagValue : null;
        }

        boolean changed;
        switch (type) {
            case 0:
                // For the boolean types null counts as false, so a missing tag and a new false
                // value are unchanged and send no notice.
                boolean oldTag = tagValue != null && (boolean) tagValue;
                boolValue = valueObj != null && (boolean) valueObj;
                changed = oldTag != boolValue;
                break;
            case 1:
                // TextUtils.equals handles null, so null and null are equal, while null and ""
                // differ and count as a change.
                changed = !TextUtils.equals((CharSequence)tagValue, (CharSequence) valueObj);
                break;
            case 2:
                changed = !TextUtils.equals((CharSequence)tagValue, (CharSequence) valueObj);
                break;
            default: // 3
                boolValue = tagValue != null && (boolean) tagValue;
                boolean newValue = (valueObj != null) && (boolean) valueObj;
                changed = boolValue != newValue;
        }

        if (changed) {
            // An existing AccessibilityDelegateAdapter gives back its inner delegate, any other
            // delegate is wrapped, and a view with none gets a fresh wrapper, so after a change
            // the view always has one installed.
            View.AccessibilityDelegate delegate = ContentInsertions.getAccessibilityDelegate(view);
            AccessibilityDelegate wrapper = null;
            if (delegate != null) {
                if (delegate instanceof AccessibilityDelegateAdapter) {
                    wrapper = ((AccessibilityDelegateAdapter) delegate).delegate;
                } else {
                    wrapper = new AccessibilityDelegate(delegate);
                }
            }

            if (wrapper == null) {
                wrapper = new AccessibilityDelegate();
            }

            ContentInsertions.setAccessibilityDelegate(view, wrapper);
            // The tag is written after the delegate is in place and before the notice, so
            // listeners read the new value.
            view.setTag(tagKey, valueObj);
            ContentInsertions.notifyAccessibilityStateChanged(changeFlag, view);
        }
    }
}
