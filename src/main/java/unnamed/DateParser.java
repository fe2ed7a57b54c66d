package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;

public abstract class DateParser {
    public static final ThreadLocal<HashMap<String, SimpleDateFormat>> DEFAULT_INSTANCE = ThreadLocal.withInitial(HashMap::new);

    // One SimpleDateFormat per pattern and thread (the format is not thread-safe), as blankj
    // TimeUtils caches them; MultiStepCoroutine's once-a-day location prompt reads "yyyy-MM-dd".
    public static final ThreadLocal<HashMap<String, SimpleDateFormat>> formats = ThreadLocal.withInitial(HashMap::new);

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
