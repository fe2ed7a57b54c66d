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
