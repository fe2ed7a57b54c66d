/*
 * Static helpers used across UI and chat code. They set a view's visibility and return a holder's
 * binding, pull the attachment out of a chat message bean, build strings from pieces in fixed
 * orders, wrap two loggers, and name JSON reader token codes. Several string helpers take their
 * arguments in a different order from the one they join them in, so the output order is the thing
 * to check before calling.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class TextHelper {
    /**
     * Sets the view's visibility, then returns the holder's binding, so a caller can do both in
     * one expression. A null view throws at getClass() before the visibility changes.
     */
    public static ViewBinding applyTextVisibility(AppCompatTextView textView, int visibility, BaseQuickBindingHolder holder) {
        textView.getClass();
        textView.setVisibility(visibility);
        return holder.getBinding();
    }

    /**
     * Same as applyTextVisibility, but for a linear layout.
     */
    public static ViewBinding applyLayoutVisibility(LinearLayoutCompat layout, int visibility, BaseQuickBindingHolder holder) {
        layout.getClass();
        layout.setVisibility(visibility);
        return holder.getBinding();
    }

    public static V2NIMMessageAttachment getAttachment2(ChatMessageBean chatMessageBean) {
        // Goes from message data to message to attachment. A null message data or message throws
        // NullPointerException.
        return chatMessageBean.getMessageData().getMessage().getAttachment();
    }

    /**
     * Order is prefix, first, separator, second: (3, 4, "w=", ",h=") gives "w=3,h=4".
     */
    public static String joinIntsAndStrings(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * Only one int: prefix, value, middle, suffix, e.g. (5, "x", "y", "z") gives "x5yz".
     */
    public static String joinIntAndStrings(int value, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(value).append(middle).append(suffix).toString();
    }

    public static String appendHex(int value, StringBuilder sb) {
        // Appends lowercase hex with no leading zeros and returns all of the builder's text. For
        // example 255 gives "ff" and -1 gives "ffffffff". The builder is changed in place.
        sb.append(Integer.toHexString(value));
        return sb.toString();
    }

    public static String appendLong(long value, String prefix) {
        // appendLong(42, "id=") gives "id=42".
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendClassName(Object object, StringBuilder sb, String suffix) {
        // Appends the Class object's text, which is "class " followed by the full class name, and
        // then suffix.
        sb.append(object.getClass());
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendFragment(String prefix, androidx.fragment.app.Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String concat(String first, String second) {
        // A null argument shows up as "null" in the result.
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendEncoded(String text, String suffix, StringBuilder sb) {
        sb.append(com.netease.nimlib.database.a.d.a(text));
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendStringAndChar(StringBuilder sb, String text, char ch) {
        // Appends text and then ch. The returned string is the whole builder, including anything
        // it held before.
        sb.append(text);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendFourStrings(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    public static String appendErrorMessage(Throwable error, StringBuilder sb) {
        // A throwable without a message appends the text "null".
        sb.append(error.getMessage());
        return sb.toString();
    }

    public static StringBuilder newFormattedBuilder(int value, String first, String second, String third, String suffix) {
        // Joins first, second, third, value and suffix in that order. For example (7, "a", "b",
        // "c", "!") gives "abc7!". It returns the builder so more can be appended.
        return new StringBuilder(first).append(second).append(third).append(value).append(suffix);
    }

    public static StringBuilder newBuilderWith(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderWithPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static LinkedHashMap newSingletonMap(String key, String value) {
        // Returns a mutable map that keeps insertion order and holds one entry, so callers can add
        // more.
        LinkedHashMap map = new LinkedHashMap();
        map.put(key, value);
        return map;
    }

    /**
     * Arguments are reordered: libTag and tag go first, and messagePrefix followed by value goes last.
     */
    public static void logDebug(int value, String messagePrefix, String libTag, String tag) {
        // (3, "count=", "lib", "Tag") logs "count=3" under the tags lib and Tag.
        ALog.d(libTag, tag, new StringBuilder(messagePrefix).append(value).toString());
    }

    public static void logBoolean(String tag, StringBuilder sb, boolean value) {
        // The builder keeps the appended "true" or "false" after logging, since the same instance
        // is changed.
        sb.append(value);
        com.netease.nimlib.log.c.b.a.d(tag, sb.toString());
    }

    public static String appendIntString(int value, StringBuilder sb) {
        // Gives the same text as appending the int directly: decimal, with a minus sign for
        // negatives.
        sb.append(Integer.toString(value));
        return sb.toString();
    }

    public static String jsonTokenName(int token) {
        // Codes 1 to 10 name, in order: begin and end array, begin and end object, name, string,
        // number, boolean, null, and end document. Any other code, including 0, returns the
        // four-letter text "null", not a null reference.
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }
}
