/*
 * Resolves a platform identifier provider class once, at class initialization, and keeps its
 * instance and its getOAID method in static fields.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

// Looks up the vendor identifier provider by reflection; fields stay null when it is missing.
public abstract class OaidReflector {
    public static Class providerClass;
    public static Object providerInstance;
    public static Method oaidMethod;

    static {
        // Steps run in order and stop at the first failure, which is logged. If getUDID is absent,
        // providerClass and providerInstance are already set, but oaidMethod stays null even when
        // getOAID exists.
        try {
            providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            providerInstance = providerClass.newInstance();
            providerClass.getMethod("getUDID", new Class[]{Context.class});
            // Of the four lookups, only getOAID's Method is kept; the other three just have to
            // exist for the block to finish.
            oaidMethod = providerClass.getMethod("getOAID", new Class[]{Context.class});
            providerClass.getMethod("getVAID", new Class[]{Context.class});
            providerClass.getMethod("getAAID", new Class[]{Context.class});
        } catch (Exception e) {
            Log.e("IdentifierManager", "reflect exception!", e);
        }
    }
}
