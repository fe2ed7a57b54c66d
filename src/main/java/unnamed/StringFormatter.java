package unnamed;

// Builders for the app's log and label texts.
public final class StringFormatter {
    private StringFormatter() {
    }

    // prefix + a + middle + b + suffix, left open so the caller can append the rest.
    public static StringBuilder formatTwoInts(int a, int b, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(a).append(middle).append(b).append(suffix);
    }
}
