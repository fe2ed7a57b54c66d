package unnamed;

import android.os.Vibrator;

// The app's cached vibrator service (looked up once by the interest-limit feedback, TaskDispatcher2 21).
public final class CameraLog {
    public static Vibrator vibrator;

    private CameraLog() {
    }
}
