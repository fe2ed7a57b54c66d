package unnamed;

import java.util.List;
import kotlin.text.StringsKt;


/**
 * Text checks and edits used across the app, done by the Kotlin standard library's string
 * functions.
 */
public final class StringUtils4 {

    private StringUtils4() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // Null counts as empty, as for TextUtils.isEmpty.
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    // Every occurrence, e.g. replace("Ta 和 Ta", "Ta", "她", false) gives "她 和 她".
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    // Both null counts as the same text.
    public static boolean sameText(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    // A text without the delimiter is returned whole.
    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    // Left-pads with zeros to the given length, e.g. padLeft(2, "7") gives "07".
    public static String padLeft(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    // The allowed characters without the excluded ones, e.g. for an input's accepted set.
    public static String filterAllowed(String allowed, String excluded) {
        StringBuilder kept = new StringBuilder();
        for (int i = 0; i < allowed.length(); i++) {
            char c = allowed.charAt(i);
            if (excluded.indexOf(c) < 0) {
                kept.append(c);
            }
        }
        return kept.toString();
    }
}
