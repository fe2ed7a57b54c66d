package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Whether a face-verification page is open, kept by ActivityStack, and the check it schedules
 * five minutes after the last page closed; and the face SDK's background work (model downloads).
 */
public final class BufferUtils {
    public static volatile boolean isForeground;
    private static Handler handler10;
    private static final ExecutorService worker = Executors.newCachedThreadPool();

    // Reads the page list again when the delay is over: a page opened meanwhile keeps the flag up.
    public static final Runnable check30Runnable = () -> isForeground = !ActivityStack.INSTANCE.activities.isEmpty();

    private BufferUtils() {
    }

    public static synchronized Handler getHandler10() {
        if (handler10 == null) {
            handler10 = new Handler(Looper.getMainLooper());
        }
        return handler10;
    }

    // A page is open again, so a background check still waiting is dropped.
    public static void onAppForeground() {
        getHandler10().removeCallbacks(check30Runnable);
    }

    public static void execute(Runnable task) {
        worker.execute(task);
    }
}
