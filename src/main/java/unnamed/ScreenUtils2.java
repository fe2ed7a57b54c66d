package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Point;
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

    public static int getScreenWidth() {
        return realSize().x;
    }

    public static int getScreenHeight() {
        return realSize().y;
    }

    /** The screen's long side over its short side, e.g. 2400 x 1080 gives 2.22; the camera preview is fitted to it. */
    public static float computeAspectRatio(Context context) {
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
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
