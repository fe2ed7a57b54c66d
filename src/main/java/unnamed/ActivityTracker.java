package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.coroutines.CoroutineContext;

/**
 * The screen on top, coroutine contexts joined from a dispatcher and a handler, and the face SDK's
 * settings store (the application's preferences "face_sdk").
 */
public final class ActivityTracker {
    /** The context of the face SDK page that set the store up; the application's until then. */
    private static Context sdkContext;
    /** The preview width the face capture asks its camera for. */
    public static int previewWidth;

    private ActivityTracker() {
    }

    // null while no activity of the app is alive
    public static Activity getTopActivity() {
        AppUtils.getApplication();
        return ActivityLifecycleTracker.instance.getTopActivity();
    }

    public static Context currentContext() {
        Activity activity = getTopActivity();
        return activity != null ? activity : AppUtils.getApplication();
    }

    // the element on the right replaces one of the same key on the left
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext element) {
        return context.plus(element);
    }

    public static void setActivity(Activity activity) {
        sdkContext = activity.getApplicationContext();
    }

    private static SharedPreferences sdkPreferences() {
        Context context = sdkContext != null ? sdkContext : AppUtils.getApplication();
        return context.getSharedPreferences("face_sdk", Context.MODE_PRIVATE);
    }

    // a null value removes the key
    public static void putString(String key, String value) {
        sdkPreferences().edit().putString(key, value).apply();
    }

    public static void putPreference(String key, String value) {
        putString(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        sdkPreferences().edit().putBoolean(key, value).apply();
    }

    public static String getPreference(String key, String defaultValue) {
        return sdkPreferences().getString(key, defaultValue);
    }
}
