/*
 * Static helpers that build strings by appending ints, longs, URIs, classes or exception messages
 * onto a prefix or onto a caller's StringBuilder. They also map small integer codes to names,
 * write single SharedPreferences values, write a label and a boolean into a Parcel, and pass built
 * messages to logging calls. No state is shared between methods, but several change the
 * StringBuilder the caller passes in, so that builder holds the appended text afterwards.
 */
package unnamed;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcel;

import com.huawei.hms.support.log.HMSLog;
import com.netease.lava.webrtc.Logging;
import com.netease.nimlib.amazonaws.regions.Region;
import com.netease.yunxin.kit.alog.ParameterMap;

import java.util.ArrayList;

// String-building, logging, preference and parcel helpers.
public abstract class MiscUtils {
    public static final boolean isSecondMode(int mode) {
        return mode == 2;
    }
    /**
     * Codes 1 to 3 give false and 4 to 5 give true. Any other code reaches `throw null`, which
     * throws a NullPointerException rather than returning.
     */
    public static boolean isExtendedCode(int code) {
        switch (code) {
            case 3:
            case 2:
            case 1: return false;
            case 4:
            case 5:
                return true;
        }
        throw null;
    }
    /**
     * Plain int arithmetic that wraps on overflow, for example (3, 4, 5, 6) gives 12 + 5 + 6 = 23.
     */
    public static int multiplyAndSum(int a, int b, int c, int d) {
        return a * b + c + d;
    }
    /**
     * Returns the same Region it adds to the raw list, so the caller can keep using it after
     * storing it.
     */
    public static Region createRegionAndAdd(String endpoint, String name, ArrayList sink) {
        Region region = new Region(endpoint, name);
        sink.add(region);
        return region;
    }
    public static ParameterMap newParameterMap(String name, String prefix, String suffix) {
        return new ParameterMap(name).append(prefix, suffix);
    }
    public static String appendIntToString(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }
    public static String concatIntAndStrings(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }
    public static String appendUri(Uri uri, String prefix) {
        return new StringBuilder(prefix).append(uri).toString();
    }
    public static String appendClassName(Class cls, String prefix) {
        return new StringBuilder(prefix).append(cls).toString();
    }
    /**
     * Appends the object's runtime class and returns the builder's whole content, prefix included.
     * A null obj throws from getClass().
     */
    public static String appendObjectClass(Object obj, StringBuilder sb) {
        sb.append(obj.getClass());
        return sb.toString();
    }
    public static String concatThreeStrings(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }
    /**
     * Codes 1 to 6 map to state names. Any other code returns the four-letter text "null", not a
     * null reference, so callers can always print the result.
     */
    public static String stateName(int code) {
        switch (code) {
            case 1: return "INITIALIZING";
            case 2: return "IDLING";
            case 3: return "DISABLED";
            case 4: return "ENABLED";
            case 5: return "ERROR_ENCODER";
            case 6: return "ERROR_SOURCE";
        }
        return "null";
    }
    /**
     * As with stateName, an unknown code yields the text "null" rather than a null reference.
     */
    public static String orientationName(int code) {
        switch (code) {
            case 1: return "VERTICAL";
            case 2: return "HORIZONTAL";
        }
        return "null";
    }
    public static String modeName(int code) {
        switch (code) {
            case 1: return "CLASSIC";
            case 2: return "GESTURES";
            case 3: return "GESTURES_THREE_STAGE";
            case 4: return "DOUBLE";
            case 5: return "UNKNOWN";
        }
        return "null";
    }

    /**
     * The caller's builder keeps the appended value and suffix after the call.
     */
    public static String appendLongAndString(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
    /**
     * The long goes last, after prefix, middle and suffix. The builder itself is returned so the
     * caller can keep appending.
     */
    public static StringBuilder buildStringWithLong(long value, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix).append(value);
    }
    /**
     * Appends elapsed wall-clock milliseconds, then unit, to sb before passing the text with tag
     * to e.a. For example, startMs 1000 at time 1250 appends 250.
     */
    public static void logElapsedTime(long startMs, String unit, String tag, StringBuilder sb) {
        sb.append(System.currentTimeMillis() - startMs);
        sb.append(unit);
        com.huawei.secure.android.common.ssl.util.e.a(tag, sb.toString());
    }
    /**
     * apply() commits the edit in the background and reports no success or failure.
     */
    public static void putIntPreference(SharedPreferences prefs, int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }
    public static void putBooleanPreference(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
    /**
     * Writes two ints in order, label then 1 or 0, so a reader must read them back in the same
     * order. A null Boolean throws when it is unboxed.
     */
    public static void writeBooleanToParcel(Parcel parcel, int label, Boolean value) {
        parcel.writeInt(label);
        parcel.writeInt(value ? 1 : 0);
    }
    /**
     * A null exception message is appended as the text "null" before the message is logged under
     * tag.
     */
    public static void logException(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        HMSLog.e(tag, sb.toString());
    }

    /**
     * The value from g.a and then the suffix go onto sb, and nothing is returned, so the caller
     * reads the result from sb.
     */
    public static void appendTransformed(String input, String suffix, StringBuilder sb) {
        String transformed = com.netease.nimlib.o.g.a(input);
        sb.append(transformed);
        sb.append(suffix);
    }
    public static void appendLongStringInt(StringBuilder sb, long value, String suffix, int intValue) {
        sb.append(value);
        sb.append(suffix);
        sb.append(intValue);
    }
    /**
     * Logs the builder's full content, including whatever the caller put in it before value.
     */
    public static void logIntAppended(StringBuilder sb, String tag, int value) {
        sb.append(value);
        Logging.i(tag, sb.toString());
    }
}
