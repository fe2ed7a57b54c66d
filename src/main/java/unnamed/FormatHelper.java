package unnamed;

/**
 * Formatting step of the hex loops: appends one formatted piece and gives the next index.
 */
public final class FormatHelper {

    private FormatHelper() {
    }

    public static int appendFormatted(String format, Object[] args, StringBuilder builder, int index, int step) {
        builder.append(String.format(format, args));
        return index + step;
    }
}
