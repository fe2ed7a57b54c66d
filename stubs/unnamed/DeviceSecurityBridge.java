// Stand-in for the face SDK's bridge to the device security component (not served): there is no component here, so nothing loads and no method is found.
package unnamed;

import java.lang.reflect.Method;

public final class DeviceSecurityBridge {
    public static Object receiver;
    public static Method method;

    private DeviceSecurityBridge() {
    }

    public static void load(int key, Object params) {
    }
}
