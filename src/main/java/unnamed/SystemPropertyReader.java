/*
 * Reads the incremental build version property, first by a direct SystemProperties call and, if
 * that throws, by reflection on a shared SystemProperties object created on first use.
 */
package unnamed;

import android.os.SystemProperties;

public abstract class SystemPropertyReader {

    public static volatile Object instance = null;

    /**
     * Double-checked locking on the volatile field creates the object once; if creation throws,
     * the field stays null and later calls try again.
     */
    public static Object getInstance() {
        if (instance == null) {
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    Object systemProperties = null;
                    try {
                        systemProperties = Class.forName("android.os.SystemProperties").newInstance();
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    instance = systemProperties;
                }
            }
        }
        return instance;
    }

    public static String getIncrementalVersion() {
        try {

            return SystemProperties.get("ro.build.version.incremental");
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // fall back to a reflective lookup when the direct call is unavailable
        String str_res = "";
        try {
            Object properties = getInstance();
            // A null instance makes getClass throw here, and the broad catch below absorbs it,
            // leaving str_res at its initial value.
            str_res = (String) properties.getClass().getMethod("get", String.class).invoke(properties, "ro.build.version.incremental");
        } catch (IllegalArgumentException e) {
            // Argument errors from the reflective call reach the caller; all other failures are
            // swallowed.
            throw e;
        } catch (Throwable th) {
        }
        return str_res;
    }
}
