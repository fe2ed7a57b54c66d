package unnamed;

import android.os.Vibrator;

// The app's cached vibrator service (looked up once by the interest-limit feedback, TaskDispatcher2 21),
// and the face SDK camera's last error, which ends a restricted check's init.
public final class CameraLog {
    public static Vibrator vibrator;
    public static String lastError;

    private CameraLog() {
    }

    public static String getLastError() {
        return lastError;
    }
}
