package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Short and long toasts, and the warning/error log lines of the media code.
 */
public final class ToastUtils2 {
    private ToastUtils2() {
    }

    public static void showToast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable th) {
        Log.w(tag, message, th);
    }

    public static void logError(String tag, String message, Throwable th) {
        Log.e(tag, message, th);
    }
}
