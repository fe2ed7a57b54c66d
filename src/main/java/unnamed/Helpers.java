/*
 * Gathers static helpers with no shared state: small tables that turn 1-based ordinal ints into
 * strings, signs or codes, a lookup from style property keys to group indices, and thin wrappers
 * that build a string with StringBuilder and hand it to a logger or a library call. Most table
 * methods throw NullPointerException through throw null when given an int outside their range.
 * Helpers that take a StringBuilder append to it in place, so its earlier contents stay part of
 * what is logged or returned.
 */
package unnamed;

import android.util.Log;

import cn.jpush.android.helper.Logger;

import com.netease.nimlib.log.b_2;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Declared abstract and holds only static members, so it is used without an instance.
 */
public abstract class Helpers {

    // The enum ordinals 1..n in order, as R8's values() arrays hold them.
    static int[] createIntArray(int n) {
        // Example: n = 4 gives {1, 2, 3, 4}; n = 0 gives an empty array, and a negative n throws
        // NegativeArraySizeException.
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /**
     * Maps 1 to "APK" and 2 to "Jump"; any other int reaches throw null, which throws
     * NullPointerException.
     */
    public static String convertTypeName(int type) {
        if (type == 1) {
            return "APK";
        }
        if (type == 2) {
            return "Jump";
        }
        throw null;
    }

    /**
     * Inverse of convertTypeName: "APK" gives 1 and "Jump" gives 2, compared case-sensitively.
     */
    public static int convertTypeValueOf(String name) {
        if (name != null) {
            if (!name.equals("APK")) {
                if (!name.equals("Jump")) {
                    // Any other name goes into a message for throwIllegalArgument; 0 is returned
                    // only if that call comes back.
                    MultiTypeHandler.throwIllegalArgument("No enum constant com.bytedance.ads.convert.flat.i.f.".concat(name));
                    return 0;
                }
                return 2;
            }
            return 1;
        }
        // A null name is reported rather than thrown, and 0 signals that no constant matched.
        ErrorReporter.report("Name is null");
        return 0;
    }

    /**
     * Ordinals 1 to 7, that is {1, 2, 3, 4, 5, 6, 7}.
     */
    public static int[] sevenEntryValues() {
        return createIntArray(7);
    }

    // Maps a style property key to its element group, or -1 if the key is unknown.
    public static int styleElementIndex(String key) {
        // Checks the 12 names in ordinal order and stops at the first exact, case-sensitive match;
        // a null key matches nothing and yields -1.
        int[] values = createIntArray(12);
        int index = 0;
        for (int i = 0; i < 12; i++) {
            int value = values[i];
            String name;
            switch (value) {
                case 1:
                    name = "labels.text.fill";
                    break;
                case 2:
                    name = "labels.text.stroke";
                    break;
                case 3:
                    name = "geometry.stroke";
                    break;
                case 4:
                    name = "geometry.fill";
                    break;
                case 5:
                    name = "textFillColor";
                    break;
                case 6:
                    name = "textStrokeColor";
                    break;
                case 7:
                    name = "strokeColor";
                    break;
                case 8:
                    name = "fillColor";
                    break;
                case 9:
                    name = "color";
                    break;
                case 10:
                    name = "textureName";
                    break;
                case 11:
                    name = "backgroundColor";
                    break;
                case 12:
                    name = "visible";
                    break;
                default:
                    throw null;
            }
            if (name.equals(key)) {
                // Names group in pairs: "strokeColor" is ordinal 7 and yields 2, like
                // "geometry.stroke"; "labels.text.fill" and "textFillColor" keep the starting 0;
                // "color" and "textureName" share 3 with the fill keys.
                switch (value) {
                    case 1:
                    case 5:
                        break;
                    case 2:
                    case 6:
                        index = 1;
                        break;
                    case 3:
                    case 7:
                        index = 2;
                        break;
                    case 4:
                    case 8:
                    case 9:
                    case 10:
                        index = 3;
                        break;
                    case 11:
                        index = 4;
                        break;
                    case 12:
                        index = 5;
                        break;
                    default:
                        throw null;
                }
                return index;
            }
        }
        return -1;
    }

    /**
     * Turns ordinals 1, 2 and 3 into -1, 0 and 1; any other value throws NullPointerException.
     */
    public static int orderTypeSign(int orderType) {
        if (orderType != 1) {
            if (orderType != 2) {
                if (orderType == 3) {
                    return 1;
                }
                throw null;
            }
            return 0;
        }
        return -1;
    }

    /**
     * Same mapping of 1, 2, 3 to -1, 0, 1 as orderTypeSign, with the same failure on other values.
     */
    public static int dropPolicySign(int dropPolicy) {
        if (dropPolicy != 1) {
            if (dropPolicy != 2) {
                if (dropPolicy == 3) {
                    return 1;
                }
                throw null;
            }
            return 0;
        }
        return -1;
    }

    /**
     * Ordinal 1 maps to 0, ordinals 2 to 7 map to the consecutive codes 555570 to 555575, 8 maps
     * to 10001 and 9 to 20001; anything else throws NullPointerException.
     */
    public static int toErrorCode(int errorCode) {
        switch (errorCode) {
            case 1:
                return 0;
            case 2:
                return 555570;
            case 3:
                return 555571;
            case 4:
                return 555572;
            case 5:
                return 555573;
            case 6:
                return 555574;
            case 7:
                return 555575;
            case 8:
                return 10001;
            case 9:
                return 20001;
            default:
                throw null;
        }
    }

    /**
     * Same mapping of 1, 2, 3 to -1, 0, 1 as orderTypeSign.
     */
    public static int sortTypeSign(int sortType) {
        if (sortType != 1) {
            if (sortType != 2) {
                if (sortType == 3) {
                    return 1;
                }
                throw null;
            }
            return 0;
        }
        return -1;
    }

    /**
     * Maps ordinals 1 to 16 to network labels; 5 to 7 all give "telecom3G" and 8 and 9 give
     * "unicom3G", so those labels cannot be mapped back to a single ordinal.
     */
    public static String network(int networkType) {
        switch (networkType) {
            case 1:
                return "WIFI";
            case 2:
                return "unicom2G";
            case 3:
                return "mobile2G";
            case 4:
                return "telecom2G";
            case 5:
            case 6:
            case 7:
                return "telecom3G";
            case 8:
            case 9:
                return "unicom3G";
            case 10:
                return "LTE";
            case 11:
                return "IDEN";
            case 12:
                return "HSUPA";
            case 13:
                return "HSPA";
            case 14:
                return "HSPAP";
            case 15:
                return "5G";
            case 16:
                return "none";
            default:
                throw null;
        }
    }

    /**
     * Adds the three ints, passes the sum and i to source.a, then adds i2 to its result; the int
     * sums wrap on overflow without error.
     */
    public static int applyE7ToSum3(int s, int s2, int s3, com.eidlink.idocr.e.e7 source, int i, int i2) {
        return source.a(s + s2 + s3, i) + i2;
    }

    /**
     * Same arithmetic as applyE7ToSum3, for an f7 source.
     */
    public static int applyF7ToSum3(int s, int s2, int s3, com.eidlink.idocr.e.f7 source, int i, int i2) {
        return source.a(s + s2 + s3, i) + i2;
    }

    /**
     * Two-int form: with s = 2 and s2 = 3 it calls source.a(5, i) and adds i2.
     */
    public static int applyF7ToSum2(int s, int s2, com.eidlink.idocr.e.f7 source, int i, int i2) {
        return source.a(s + s2, i) + i2;
    }

    /**
     * Appends the converted value to list as a side effect; the returned i + i2 depends on neither
     * value nor list.
     */
    public static int addConvertedAndSum(com.netease.nimlib.push.packet.c.f value, List list, int i, int i2) {
        list.add(com.netease.nimlib.push.packet.c.d.a(value));
        return i + i2;
    }

    public static com.eidlink.idocr.e.h1 createBuilder(String msg) {
        // Returns whatever l() returns on the new instance, which need not be that instance.
        return new com.eidlink.idocr.e.h1(msg).l();
    }

    public static String appendUrl(String url, StringBuilder sb) {
        // The whole builder content is returned, so any text appended before this call comes
        // before the URL.
        sb.append(UMLogUtils.makeUrl(url));
        return sb.toString();
    }

    /**
     * Prints the stack trace to standard error, then starts a new builder with prefix; the
     * exception itself is not added to it.
     */
    public static StringBuilder printAndStartBuilder(Exception e, String prefix) {
        e.printStackTrace();
        return new StringBuilder(prefix);
    }

    public static StringBuilder buildWithTwoBooleans(String prefix, String middle, String suffix, boolean first, boolean second) {
        // Example: ("a=", ", b=", ")", true, false) gives "a=true, b=false)".
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder buildWithBoolean(String prefix, String suffix, boolean value) {
        // Gives prefix, then true or false, then suffix, and the caller may keep appending.
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    /**
     * Returns a new, mutable map holding the single key-value pair.
     */
    public static HashMap newMapWith(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static void putEntry(int i, String str, HashMap records, String logTag) {
        // Keyed by logTag, so a later call with the same tag replaces the earlier entry.
        records.put(logTag, new com.eidlink.idocr.e.rh(i, str));
    }

    public static void appendFour(com.eidlink.idocr.e.h1 logBuilder, String level, String tag, String message, String exStr) {
        // Calls b four times, in the fixed order level, tag, message, exStr.
        logBuilder.b(level);
        logBuilder.b(tag);
        logBuilder.b(message);
        logBuilder.b(exStr);
    }

    public static void errorWithException(Exception e, String messagePrefix, String tag) {
        // Logs at error level with the exception's toString appended, or "null" for a null
        // exception; its stack trace is not included.
        Log.e(tag, new StringBuilder(messagePrefix).append(e).toString());
    }

    public static void reportMessage(String tag, String message, com.netease.nimlib.i.l entry, int i) {
        // Concatenates tag and message into one text, passes it with i to entry.b, and calls o on
        // the result.
        entry.b(i, new StringBuilder(tag).append(message).toString()).o();
    }

    public static void appendAndLogNim(String text, String tag, StringBuilder sb) {
        // The builder keeps the appended text, and its full content is logged, not just text.
        sb.append(text);
        com.netease.nimlib.log.c.b.a.d(tag, sb.toString());
    }

    public static void warnWithThrowable(String messagePrefix, String tag, Throwable throwable) {
        // Only the throwable's string form follows the prefix; a null throwable appears as "null".
        Logger.ww(tag, new StringBuilder(messagePrefix).append(throwable).toString());
    }

    public static void appendAndLogNimLevel(StringBuilder sb, long value, int i, int i2) {
        // Appends value in decimal and passes the full builder text, with i and i2, to b_2.a.
        sb.append(value);
        b_2.a(i, i2, sb.toString());
    }

    public static boolean fileExists(String path) {
        // True for an existing directory as well as a file; a null path throws
        // NullPointerException.
        return new File(path).exists();
    }

    public static void appendAndDebug(String text, String tag, StringBuilder sb) {
        // As in appendAndLogNim, the builder changes in place and its whole content goes to
        // Logger.d.
        sb.append(text);
        Logger.d(tag, sb.toString());
    }

    public static void debugWithThrowable(String messagePrefix, String tag, Throwable e) {
        // Same shape as warnWithThrowable, but the text goes to Logger.d.
        Logger.d(tag, new StringBuilder(messagePrefix).append(e).toString());
    }
}
