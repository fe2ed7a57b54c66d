// Stand-in for the face-verification SDK's client settings, which its server hands out; none arrive here.
package com.veldavan.face.utils;

import java.util.HashMap;
import java.util.Map;

public class ClientConfigUtil {
    /** HTTP thread-pool mode (1 = pool). */
    public static int g;
    /** OCR photo source (1 = album allowed). */
    public static int h;

    private static final Map<String, String> VALUES = new HashMap<>();

    /** The setting's value, null when the server sent none. */
    public static String c(String key) {
        return VALUES.get(key);
    }

    /** True when the setting is switched on. */
    public static boolean e(String key) {
        String value = VALUES.get(key);
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }
}
