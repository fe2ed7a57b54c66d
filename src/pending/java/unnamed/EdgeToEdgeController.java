/*
 * Switches a window to edge-to-edge drawing: the decor no longer fits system windows, status and
 * navigation bar colours become 0 (transparent), two contrast helpers run, and an SDK-specific
 * controller receives both flags inverted.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import androidx.core.view.WindowCompat;

public class EdgeToEdgeController extends pi1 {
    @Override
    public void b(ThresholdAction first, ThresholdAction second, Window window, View view, boolean flag, boolean otherFlag) {
        first.getClass();
        second.getClass();
        window.getClass();
        view.getClass();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        ViewPropertyMappers.disableStatusBarContrast(window);
        ViewPropertyMappers.enableNavigationBarContrast(window);
        // API 35 and up, 30 to 34, and older releases each get their own controller class.
        e96 controller = Build.VERSION.SDK_INT >= 35 ? new bz5(window) : Build.VERSION.SDK_INT >= 30 ? new az5(window) : new yy5(window);
        controller.x(!flag);
        controller.w(!otherFlag);
    }
}
