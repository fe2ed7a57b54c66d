package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public abstract class DateParser {
    public static final KindedFunction DEFAULT_INSTANCE = new KindedFunction((byte) 2);

    /**
     * Returns epoch milliseconds, or -1 when the text does not parse; the stack trace is printed
     * and nothing is thrown.
     */
    public static long parseTime(String text, SimpleDateFormat format) {
        try {
            return format.parse(text).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1L;
        }
    }
}
