/*
 * Helpers that route view window-inset handling through listeners kept in androidx view tags. A
 * listener set through setWindowInsetsListener is wrapped, saved under a tag on older platforms
 * and installed on the view unless compat dispatch is active. dispatchApplyWindowInsets forwards
 * insets to the listener saved under the animation-callback tag.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.R;

public abstract class WindowInsetsCompatHelper {
    public static WindowInsetsCompat computeSystemWindowInsetsCompat(View view, WindowInsetsCompat insetsCompat, Rect rect) {
        WindowInsets windowInsets = insetsCompat.toWindowInsets();
        // If the compat insets have no platform WindowInsets, the rect is cleared and the input is
        // returned unchanged, meaning nothing was consumed.
        if (windowInsets != null) {
            return WindowInsetsCompat.toWindowInsetsCompat(view.computeSystemWindowInsets(windowInsets, rect), view);
        }
        rect.setEmpty();
        return insetsCompat;
    }

    public static void dispatchApplyWindowInsets(WindowInsets windowInsets, View view) {
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static void setWindowInsetsListener(View view, ViewInsetsProvider viewInsetsProvider) {
        ViewInsetsListener viewInsetsListener;
        if (viewInsetsProvider != null) {
            viewInsetsListener = new ViewInsetsListener(view, viewInsetsProvider);
        } else {
            viewInsetsListener = null;
        }
        // Below API 30 the wrapper, or null, is also kept in a tag; at 30 and above only the
        // platform listener is used.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, viewInsetsListener);
        }
        // When the compat-dispatch tag is present, the platform listener is left untouched.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (viewInsetsListener != null) {
            view.setOnApplyWindowInsetsListener(viewInsetsListener);
        } else {
            // Clearing the provider restores whatever listener is saved under the
            // animation-callback tag, which may itself be null.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
