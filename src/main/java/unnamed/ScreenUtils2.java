package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The full size of the device screen in pixels, system bars included.
 */
public final class ScreenUtils2 {
    private ScreenUtils2() {
    }

    private static Point realSize() {
        WindowManager manager = (WindowManager) AppUtils.getApplication().getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        manager.getDefaultDisplay().getRealSize(size);
        return size;
    }

    /** The screen's rotation (Surface.ROTATION_*); a null context reads the application's display. */
    public static int getRotation(Context context) {
        Context owner = context != null ? context : AppUtils.getApplication();
        return ((WindowManager) owner.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
    }

    public static int getScreenWidth() {
        return realSize().x;
    }

    public static int getScreenHeight() {
        return realSize().y;
    }

    public static Point getScreenSize(Context context) {
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        return size;
    }

    /** The screen in dp as the configuration gives it; null means the current one. */
    public static Point getScreenSizeDp(Configuration configuration) {
        Configuration config = configuration != null ? configuration : Resources.getSystem().getConfiguration();
        return new Point(config.screenWidthDp, config.screenHeightDp);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id != 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** The face SDK pages' window: drawn under a transparent status bar when full screen or immersive, with dark icons when lightStatusBar. */
    public static void setWindowFlags(Window window, boolean immersive, boolean fullScreen, boolean lightStatusBar, int statusBarStyle) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (fullScreen || immersive) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (lightStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /** Hides an overlay "dialog" of the face SDK's pages with the given visibility. */
    public static void dismissDialog(int visibility, View dialog) {
        if (dialog != null) {
            dialog.setVisibility(visibility);
        }
    }

    public static void setViewsVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    /** A button and its icon shown together, or both gone. */
    public static void setViewVisibility(boolean show, View button, View icon) {
        setViewsVisibility(show ? View.VISIBLE : View.GONE, button, icon);
    }

    /** The screen's long side over its short side, e.g. 2400 x 1080 gives 2.22; the camera preview is fitted to it. */
    public static float computeAspectRatio(Context context) {
        Point size = getScreenSize(context);
        return (float) Math.max(size.x, size.y) / Math.max(1, Math.min(size.x, size.y));
    }

    /**
     * A titled single-choice list with selected checked; a pick closes it and hands (dialog,
     * index) to onPicked. defaults marks the trailing arguments the callers leave out.
     */
    public static AlertDialog showOptions(Context context, String title, List<String> options, int selected,
            Function2<Object, Object, Object> onPicked, int defaults) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(options.toArray(new String[0]), selected, (dialog, which) -> {
                    dialog.dismiss();
                    onPicked.invoke(dialog, which);
                })
                .show();
    }
}
