package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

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
}
