package unnamed;

/**
 * Shared string joins that several toString and name builders hand their pieces to.
 */
public final class TextConcat {

    private TextConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String prefix, int value, char suffix) {
        return prefix + value + suffix;
    }

    // Appends both parts to the builder the caller has started and returns the whole text.
    public static String appendBoth(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
