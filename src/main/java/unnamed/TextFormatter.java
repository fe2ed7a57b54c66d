package unnamed;

import android.widget.TextView;

import java.util.Arrays;

// Small text and number steps shared by the app's views and data classes.
public final class TextFormatter {
    private TextFormatter() {
    }

    // Sets the view's text to the format filled with the first count arguments ("%s设置了查看权限").
    public static void setFormattedText(Object[] args, int count, String format, TextView view) {
        view.setText(String.format(format, Arrays.copyOf(args, count)));
    }

    // (a - b) * fraction + base: with base == b it moves from b (fraction 0) to a (fraction 1).
    public static float interpolate(float a, float b, float fraction, float base) {
        return (a - b) * fraction + base;
    }

    // The text without its last dropEnd and first dropStart characters ("[::1]" -> "::1" with 1, 1).
    public static String trimChars(int dropEnd, int dropStart, String text) {
        return text.substring(dropStart, text.length() - dropEnd);
    }

    // The constructor's non-null parameters: a null one fails here, as the data class declares them non-null.
    public static void checkNotNull(Object... values) {
        for (Object value : values) {
            value.getClass();
        }
    }
}
