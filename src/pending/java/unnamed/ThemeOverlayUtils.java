/*
 * Wraps a view's context in a theme overlay read from materialThemeOverlay in the view's
 * attributes or default style. If an overlay is set and the context is not already wrapped with
 * that same theme, it returns a ThemedContextWrapper. That wrapper carries the overlay, then any
 * styles named by the extra attributes, and finally the view's own android:theme or app theme on
 * top. Otherwise the original context comes back unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public abstract class ThemeOverlayUtils {
    public static final int[] themeAttrs = {android.R.attr.theme, androidx.appcompat.R.attr.theme};
    public static final int[] overlayAttrs = {com.google.android.material.R.attr.materialThemeOverlay};

    public static Context wrapContext(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        return wrapContextWithOverlay(context, set, new int[0], defStyleAttr, defStyleRes);
    }

    public static Context wrapContextWithOverlay(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        int[] overlayStyleIds;
        int[] themeIds = new int[1];
        TypedArray a = context.obtainStyledAttributes(set, overlayAttrs, defStyleAttr, defStyleRes);
        themeIds[0] = a.getResourceId(0, 0);
        a.recycle();
        int themeResId = themeIds[0];
        boolean alreadyApplied = context instanceof ThemedContextWrapper && ((ThemedContextWrapper) context).getThemeResId() == themeResId;
        // The id check avoids nesting a second wrapper when the context already carries this
        // overlay.
        if (themeResId != 0 && !alreadyApplied) {
            ThemedContextWrapper wrapper = new ThemedContextWrapper(context, themeResId);
            overlayStyleIds = new int[attrs.length];
            if (attrs.length > 0) {
                TypedArray a1 = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
                for (int i = 0; i < attrs.length; i++) {
                    overlayStyleIds[i] = a1.getResourceId(i, 0);
                }
                a1.recycle();
            }
            for (int i : overlayStyleIds) {
                if (i != 0) {
                    wrapper.getTheme().applyStyle(i, true);
                }
            }
            TypedArray a1 = context.obtainStyledAttributes(set, themeAttrs);
            int resourceId = a1.getResourceId(0, 0);
            int resourceId1 = a1.getResourceId(1, 0);
            a1.recycle();
            // android:theme takes precedence, and the app theme is used only when it is absent; it
            // is applied last so the view's own theme overrides the overlay.
            if (resourceId == 0) {
                resourceId = resourceId1;
            }
            if (resourceId != 0) {
                wrapper.getTheme().applyStyle(resourceId, true);
            }
            return wrapper;
        }
        return context;
    }
}
