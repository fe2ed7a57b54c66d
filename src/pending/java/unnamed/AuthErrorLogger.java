/*
 * Logs an auth error as a framed block under the authErrLog tag: separator, boxed app key when a
 * context is given, message, separator.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public abstract class AuthErrorLogger {
    public static final String SEPARATOR;

    static {
        // Eighty equals signs, matching the 80-character rows of logBoxed's long-text branch: a
        // bar, 78 characters, a bar.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 80; i++) {
            sb.append("=");
        }
        SEPARATOR = sb.toString();
    }

    public static void logAuthError(Context context, String str) {
        String str2 = SEPARATOR;
        logLine(str2);
        if (context != null) {
            logBoxed("key:" + AppInfo.getKey(context));
        }
        logLine(str);
        logLine(str2);
    }

    public static void logLine(String str) {
        if (str != null) {
            Log.i("authErrLog", str);
        }
    }

    // Prints the text framed by '|' in rows of 78 characters, padding the last row.
    public static void logBoxed(String str) {
        int length = str.length();
        int i = 0;
        if (length < 78) {
            StringBuilder sb = TextHelper.newBuilderWithPair("|", str);
            for (; i < 78 - str.length(); i++) {
                sb.append(" ");
            }
            sb.append("|");
            Log.i("authErrLog", sb.toString());
            return;
        }
        // Example: 100 characters print 78 here, then the recursion pads the last 22 with 56
        // spaces; an exact multiple of 78 ends with an all-blank row from the empty remainder.
        StringBuilder sb2 = new StringBuilder("|");
        sb2.append(str.substring(0, 78));
        sb2.append("|");
        Log.i("authErrLog", sb2.toString());
        logBoxed(str.substring(78));
    }
}
