package unnamed;

// Small steps shared by the app's toString texts and int-coded states.
public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    // The int codes stand for enum constants numbered from 1: code 1 is ordinal 0.
    public static int ordinal(int code) {
        return code - 1;
    }

    // Appends the last field and the closing text and returns the whole text.
    public static String appendAndFinish(String suffix, StringBuilder sb, boolean value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    // first, the next field's label, second, the label after it: the builder stays open.
    public static void appendIntFields(int first, int second, String secondLabel, String nextLabel, StringBuilder sb) {
        sb.append(first);
        sb.append(secondLabel);
        sb.append(second);
        sb.append(nextLabel);
    }

    // Appends the parts in order and returns the whole text.
    public static String appendParts(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    // prefix + time + suffix: a file name that differs per call ("center_crop_<ms>.webp").
    public static String uniqueName(long time, String prefix, String suffix) {
        return prefix + time + suffix;
    }
}
