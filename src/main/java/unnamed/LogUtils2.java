/*
 * Static helpers that finish and send a text line: most append one value, such as an exception's
 * getMessage(), a number or a boolean, either to a StringBuilder the caller has already filled or
 * to a new one seeded with a prefix, then pass the text and a tag to a logging call. Helpers given
 * a builder append into it, so the caller's builder keeps the added text. The rest map pay status
 * numbers 1 to 8 to codes and message texts, or chain calls on passed-in objects.
 */
package unnamed;

import cn.jpush.android.helper.Logger;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.umeng.commonsdk.debug.UMRTLog;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class LogUtils2 {
    /**
     * getMessage() may be null, and StringBuilder then appends the four letters "null"; the
     * builder holds the caller's prefix plus the message before it is sent with the tag.
     */
    public static void logPushWarn(Exception error, StringBuilder builder, String tag) {
        builder.append(error.getMessage());
        com.vivo.push.util.w.a(tag, builder.toString());
    }

    public static void logUmengError(Throwable error, StringBuilder builder, String tag) {
        builder.append(error.getMessage());
        UMRTLog.e(tag, builder.toString());
    }

    /**
     * The long is appended in decimal: a builder holding "size=" and value 12 yields "size=12".
     */
    public static void logAppendedLong(StringBuilder builder, long value, String tag) {
        builder.append(value);
        com.netease.nimlib.log.c.b.a.d(tag, builder.toString());
    }

    public static void logWarnWithBuilder(Throwable error, StringBuilder builder, String tag) {
        builder.append(error.getMessage());
        Logger.w(tag, builder.toString());
    }

    /**
     * error only supplies its message to the text, while cause is passed on as its own separate
     * argument.
     */
    public static void logJiguangError(Throwable error, StringBuilder builder, String tag, Throwable cause) {
        builder.append(error.getMessage());
        cn.jiguang.commons.a.di.b(tag, builder.toString(), cause);
    }

    /**
     * Maps status 1..8 to its numeric code, e.g. 3 gives 6001 and 6 gives 4001; any other status
     * throws NullPointerException through throw null.
     */
    public static short fromLegacyPayCode(int status) {
        switch (status) {
            case 1:
                return (short) 9000;
            case 2:
                return (short) 4000;
            case 3:
                return (short) 6001;
            case 4:
                return (short) 6002;
            case 5:
                return (short) 6007;
            case 6:
                return (short) 4001;
            case 7:
                return (short) 5000;
            case 8:
                return (short) 8000;
            default:
                throw null;
        }
    }

    /**
     * Order is prefix, middle, suffix, then time: (42, "a", "b", "c") gives "abc42".
     */
    public static String buildTimedMessage(long time, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix).append(time).toString();
    }

    /**
     * Appending the Throwable uses its toString(), the class name plus message, not only
     * getMessage().
     */
    public static void logDebugWithNim(String prefix, String tag, Throwable error) {
        com.netease.nimlib.log.c.b.a.d(tag, new StringBuilder(prefix).append(error).toString());
    }

    /**
     * Unlike buildTimedMessage, the time follows the prefix directly: (42, "a", "b", "c") gives
     * "a42bc"; the builder is returned so the caller can append more.
     */
    public static StringBuilder newTimedBuilder(long startTimeMs, String prefix, String middleSuffix, String trailingSuffix) {
        return new StringBuilder(prefix).append(startTimeMs).append(middleSuffix).append(trailingSuffix);
    }

    public static void logWarn(String prefix, String tag, Throwable error) {
        Logger.w(tag, new StringBuilder(prefix).append(error).toString());
    }

    public static void finishWithMessageState(a_2 entity, com.netease.nimlib.i.l request) {
        request.b(entity.s()).o();
    }

    public static void logDebugAppended(String prefix, String suffix, String tag) {
        com.netease.nimlib.log.c.b.a.d(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static void logDebugLong(long value, String prefix, String tag) {
        com.netease.nimlib.log.c.b.a.d(tag, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * The caller's builder is changed as well as its text being returned.
     */
    public static String appendExceptionMessage(Exception error, StringBuilder builder) {
        builder.append(error.getMessage());
        return builder.toString();
    }

    /**
     * Appends state, separator, entity.s() and suffix in that order; nothing is logged here.
     */
    public static void appendMessageState(StringBuilder builder, int state, String separator, a_2 entity, String suffix) {
        builder.append(state);
        builder.append(separator);
        builder.append(entity.s());
        builder.append(suffix);
    }

    /**
     * Stores the milliseconds elapsed since startTime as a string under key, replacing any earlier
     * value; start 1000 with clock 1250 stores "250". The returned string is just sum in decimal
     * and does not depend on the timing.
     */
    public static String recordElapsed(long startTime, HashMap buffer, String key, int sum) {
        buffer.put(key, (System.currentTimeMillis() - startTime) + "");
        return (sum) + "";
    }

    public static void logDebugPair(String left, String right, String tag) {
        Logger.d(tag, new StringBuilder(left).append(right).toString());
    }

    public static void logErrorWithNim(Throwable throwable, StringBuilder builder, String tag, Throwable t) {
        builder.append(throwable.getMessage());
        com.netease.nimlib.log.c.b.a.e(tag, builder.toString(), t);
    }

    public static void logDebugBoolean(String prefix, String tag, boolean value) {
        com.netease.nimlib.log.c.b.a.d(tag, prefix + value);
    }

    public static void appendBooleanPair(StringBuilder builder, boolean first, String separator, boolean second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    public static void logWarnWithRong(Throwable throwable, StringBuilder builder, String tag) {
        builder.append(throwable.getMessage());
        Logger.ww(tag, builder.toString());
    }

    /**
     * request.b receives the number from getCode() together with the text, and o() is then called
     * on b's result.
     */
    public static void finishWithErrorCode(V2NIMErrorCode code, com.netease.nimlib.i.l request, String string) {
        request.b(code.getCode(), string).o();
    }

    public static void logDebugInt(int value, String prefix, String tag) {
        com.netease.nimlib.log.c.b.a.d(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static void logErrorPair(String prefix, Exception error, String tag, Exception cause) {
        com.netease.nimlib.log.c.b.a.e(tag, new StringBuilder(prefix).append(error).toString(), cause);
    }

    public static void logDebugLongPair(long value, String prefix, String suffix, String tag) {
        com.netease.nimlib.log.c.b.a.d(tag, new StringBuilder(prefix).append(value).append(suffix).toString());
    }

    public static void logListSize(String tag, StringBuilder builder, ArrayList list) {
        builder.append(list.size());
        com.netease.nimlib.log.c.b.a.d(tag, builder.toString());
    }

    public static void logInfoWithJiguang(String prefix, String tag, Throwable error) {
        cn.jiguang.r.f.i(tag, new StringBuilder(prefix).append(error).toString());
    }

    public static void logXiaomiError(String prefix, String tag, Throwable error) {
        com.xiaomi.channel.commonutils.logger.c.c(tag, new StringBuilder(prefix).append(error).toString());
    }

    public static void appendStringBoolean(StringBuilder builder, String first, String second, boolean flag, String suffix) {
        builder.append(first);
        builder.append(second);
        builder.append(flag);
        builder.append(suffix);
    }

    /**
     * Maps 4001, 5000, 8000, 9000, 6001 and 6002 to 6, 7, 8, 1, 3 and 4; every other code, 4000
     * and 6007 included, yields 2. E.g. 6002 gives 4.
     */
    public static int toLegacyPayCode(int code) {
        if (code != 4001) {
            if (code != 5000) {
                if (code != 8000) {
                    if (code != 9000) {
                        if (code != 6001) {
                            if (code != 6002) {
                                return 2;
                            }
                            return 4;
                        }
                        return 3;
                    }
                    return 1;
                }
                return 8;
            }
            return 7;
        }
        return 6;
    }

    /**
     * Returns a fixed Chinese message for status 1..8, numbered as in fromLegacyPayCode; any other
     * value throws NullPointerException.
     */
    public static String payStatusMessage(int status) {
        switch (status) {
            case 1:
                return "处理成功";
            case 2:
                return "系统繁忙，请稍后再试";
            case 3:
                return "用户取消";
            case 4:
                return "网络连接异常";
            case 5:
                return "支付未完成";
            case 6:
                return "参数错误";
            case 7:
                return "重复请求";
            case 8:
                return "支付结果确认中";
            default:
                throw null;
        }
    }

    /**
     * Calls j() on first, then a(second) and a(then) on each successive result, returning the last
     * one.
     */
    public static com.eidlink.idocr.e.va chainAndMerge(com.eidlink.idocr.e.va first, com.eidlink.idocr.e.va second, com.eidlink.idocr.e.va then) {
        return first.j().a(second).a(then);
    }
}
