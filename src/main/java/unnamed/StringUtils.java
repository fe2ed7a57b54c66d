/*
 * String helpers: a 31-based polynomial hash and a null-tolerant emptiness test.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class StringUtils {
    public static final int DEFAULT_VALUE = 0;

    static {
        Pattern.compile("([\t\r\n])+");
    }

    public static int stringHash(String source) {
        if (source.length() > 0) {
            int result = 0;
            for (char c : source.toCharArray()) {
                // Same formula as String.hashCode, wrapping on overflow: "ab" gives 97*31+98 =
                // 3105.
                result = (result * 31) + c;
            }
            return result;
        }
        return 0;
    }

    public static boolean isEmptyString(String str) {
        return str == null || str.length() <= 0;
    }
}
