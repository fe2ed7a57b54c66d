/*
 * Provides one Handler bound to the main looper and one static HashMap to the rest of the program,
 * both created once when the class is loaded. The map has no locking of its own.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

public abstract class MainThreadHolder {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final HashMap registry = new HashMap();

    // Leftover initialisation whose results are never kept
    static {
        new ConcurrentHashMap();
        Runtime.getRuntime().availableProcessors();
        new Timer().cancel();
    }
}
