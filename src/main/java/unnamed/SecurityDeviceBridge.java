/*
 * Reaches an optional device-security SDK only through reflection, so the app runs whether or not
 * either of its two known class sets is present. init discovers the SDK classes and resolves its
 * singleton and methods once into static fields, then on every call starts the SDK, with options
 * or through a plainer fallback. setParam relies on that state and does nothing until init has
 * resolved both the instance and its lp method. Failures never reach callers: they go to the crash
 * reporter when one is set and are otherwise dropped.
 */
package unnamed;

import android.content.Context;

import com.alipay.zoloz.toyger.SgomInfoManager;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public abstract class SecurityDeviceBridge {
    public static Class initListenerClass;
    /**
     * Records which SDK was found: 0 for none, 1 for the face.security package, 2 for the
     * net.security package.
     */
    public static String initState = "0";
    public static boolean initialized;
    public static Method lpMethod;
    public static Object deviceInstance;
    public static Method lxMethod;
    public static Class securityDeviceClass;
    public static Method versionMethod;

    /**
     * key is boxed to Integer here and unboxed by reflection into the int parameter that lp was
     * resolved with in init.
     */
    public static void setParam(int key, String value) {
        SgomInfoManager.IReport report = SgomInfoManager.sReportCrash;
        Object instance = deviceInstance;
        if (instance != null && lpMethod != null) {
            try {
                lpMethod.invoke(instance, new Object[]{key, value});
            } catch (Throwable ex) {
                if (report != null) {
                    report.onReport("securityDevcie", "lpError", ex);
                }
            }

        }
    }

    public static void init(Context context, boolean supportIpv6) {
        SgomInfoManager.IReport report = SgomInfoManager.sReportCrash;
        // Discovery runs only once per process. initialized is set at the end even when no class
        // or method was found, so later calls do not retry a failed lookup.
        if (!initialized) {
            initState = "0";
            Class deviceClass = null;
            Class listenerClass = null;

            try {
                deviceClass = Class.forName("face.security.device.api.FaceSecDevice");
                listenerClass = Class.forName("face.security.device.api.FaceSecInitListener");
                initState = "1";
            } catch (ClassNotFoundException e) {
                // The second package is tried only when a class of the first pair cannot be
                // loaded.
                try {
                    deviceClass = Class.forName("net.security.device.api.SecurityDevice");
                    listenerClass = Class.forName("net.security.device.api.SecurityInitListener");
                    initState = "2";
                } catch (ClassNotFoundException e1) {
                    if (report != null) {
                        report.onReport("securityDevcie", "initError", e1);
                    }
                }
            }

            securityDeviceClass = deviceClass;
            initListenerClass = listenerClass;
            if (deviceClass != null) {
                try {
                    // getInstance is called as a static method. If it or any later lookup throws,
                    // the fields after the failing one stay null. For example, a missing lp leaves
                    // setParam inert while the start step below can still run.
                    deviceInstance = deviceClass.getMethod("getInstance").invoke((Object) null);
                    lxMethod = securityDeviceClass.getMethod("lx");
                    lpMethod = securityDeviceClass.getMethod("lp", Integer.TYPE, String.class);
                    versionMethod = securityDeviceClass.getMethod("getVersion");
                } catch (Throwable e) {
                    if (report != null) {
                        report.onReport("securityDevcie", "initError", e);
                    }
                }
            }
            initialized = true;
        }

        // This start step runs on every call, not only the first. It needs both classes, a
        // non-null context and the resolved singleton.
        Class deviceClass = securityDeviceClass;
        if (deviceClass != null && initListenerClass != null && context != null && deviceInstance != null) {
            try {
                Method initMethod = deviceClass.getMethod("initWithOptions", Context.class, String.class, Map.class, initListenerClass);
                Map options = null;
                // Example: supportIpv6 true passes the map {IPv6=1}, while false passes null for
                // the options.
                if (supportIpv6) {
                    options = new HashMap();
                    options.put("IPv6", "1");
                }

                // The last argument fills the listener parameter with null, so no init callback is
                // registered.
                initMethod.invoke(deviceInstance, context, "YOUR_APP_KEY", options, null);
            } catch (Throwable e) {
                // older SDKs only offer init without options
                try {
                    // Any failure of the options call, including NoSuchMethodException when
                    // initWithOptions is absent, leads to this three-argument init with the same
                    // key and a null listener.
                    deviceClass.getMethod("init", Context.class, String.class, initListenerClass).invoke(deviceInstance, context, "YOUR_APP_KEY", null);
                } catch (Throwable e1) {
                    if (report != null) {
                        report.onReport("securityDevcie", "initError", e1);
                    }
                }
            }

        }
    }
}
