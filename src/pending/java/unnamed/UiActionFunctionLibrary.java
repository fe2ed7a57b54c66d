package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;
import kotlin.Unit;

/**
 * UiActionFunction case 7, a copy of the camera pipe's surface-setup error logger. No app job runs
 * it; it is kept here unchanged (rule 4) and UiActionFunction's case 7 calls nothing.
 */
final class UiActionFunctionLibrary {
    private UiActionFunctionLibrary() {
    }

    static Object surfaceSetupError(Object obj, Unit unit) {
                Throwable th = (Throwable) obj;
                // Null errors and cancellations are dropped. Others are logged only when CameraLog
                // allows level 6 for tag CXCP.
                if (th != null && !(th instanceof CancellationException) && CameraLog.isLoggable(6, "CXCP")) {
                    Log.e("CXCP", "Surface setup error!", th);
                }
                return unit;
    }
}
