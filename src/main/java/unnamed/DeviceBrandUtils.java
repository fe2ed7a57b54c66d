/*
 * Detects device brand families at runtime. isEmui reads a system property by reflection on the
 * hidden SystemProperties class, and isHonor checks the public Build brand and manufacturer
 * strings. The two checks share no state and need no call order.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DeviceBrandUtils {
    public static final int flag;

    static {
        flag = 0;
        new AtomicBoolean(false);
    }

    public static boolean isEmui() {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method declaredMethod = cls.getDeclaredMethod("get", String.class);
            // Returns true only when the property lookup gives a non-empty string; any reflection
            // failure, such as the class or method being absent, falls through to false.
            if (!TextUtils.isEmpty((String) declaredMethod.invoke(cls, "ro.build.version.emui"))) {
                return true;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return false;
    }

    public static boolean isHonor() {
        String brand = Build.BRAND;
        // The match is a case-insensitive prefix test, so a brand of "HONOR" or "Honor-X" succeeds
        // at once; when the brand fails, the manufacturer gets the same prefix test.
        if (TextUtils.isEmpty(brand) || !brand.toLowerCase().startsWith("honor")) {
            String manufacturer = Build.MANUFACTURER;
            if ((TextUtils.isEmpty(manufacturer) || !manufacturer.toLowerCase().startsWith("honor")) && !"HONOR".equalsIgnoreCase(manufacturer)) {
                return false;
            }
        }
        return true;
    }

}
