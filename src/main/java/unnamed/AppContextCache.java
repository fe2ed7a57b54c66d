/*
 * Returns an application-level context that carries the same device id and attribution tag as a
 * given context, and reuses it per key while something else still holds it strongly. A static map
 * keyed by a formatted string holds weak references to the built contexts. Every read and write of
 * that map happens while holding the one shared lock.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;

public abstract class AppContextCache {
    /**
     * Guards every lookup, removal and insertion on CACHE, so two threads cannot both build and
     * store a context for the same key.
     */
    public static final Object LOCK = new Object();
    public static final HashMap CACHE = new HashMap();

    // Returns an application context matching the device id and attribution tag of the given context, cached weakly.
    public static Context getCachedContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        int hashCode = context.getApplicationContext().hashCode();
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 34 the device part is 0, and below API 30 the tag is null, which %s prints as
        // "null". So an application hash of 1234 with no tag gives the key "1234-0-null".
        int deviceId = sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? context.getDeviceId() : 0;
        String attributionTag = sdkInt >= Build.VERSION_CODES.R ? context.getAttributionTag() : null;
        String key = String.format("%d-%d-%s", Integer.valueOf(hashCode), Integer.valueOf(deviceId), attributionTag);
        synchronized (LOCK) {
            HashMap hashMap = CACHE;
            WeakReference weakReference = (WeakReference) hashMap.get(key);
            if (weakReference != null) {
                Context cachedContext = (Context) weakReference.get();
                if (cachedContext != null) {
                    return cachedContext;
                }
                // A reference whose context has been collected is dropped, and a fresh context is
                // built and stored under the same key.
                hashMap.remove(key);
            }
            if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                applicationContext = applicationContext.createDeviceContext(context.getDeviceId());
            }
            if (sdkInt >= Build.VERSION_CODES.R) {
                String tag = context.getAttributionTag();
                // createAttributionContext runs only when the tags differ, so an application
                // context that already has the right tag is used as it is.
                if (!Objects.equals(tag, applicationContext.getAttributionTag())) {
                    applicationContext = applicationContext.createAttributionContext(tag);
                }
            }
            hashMap.put(key, new WeakReference(applicationContext));
            return applicationContext;
        }
    }
}
