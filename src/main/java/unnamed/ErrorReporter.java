package unnamed;

import android.util.Log;

/**
 * Throw helpers shared by the view bindings and the null checks: each call ends in an exception,
 * so the "return null" after it in the callers is never reached. Only report(tag, msg, th) logs.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    // a required value (view, parameter) is missing
    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void report(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void report(Throwable cause) {
        throw new IllegalStateException(cause);
    }

    // a state that the code holds impossible
    public static void report() {
        throw new IllegalStateException();
    }

    // "first + message + second", e.g. the use cases that must be added for a feature
    public static void report(String message, Object first, Object second) {
        throw new IllegalArgumentException(first + message + second);
    }

    // a failure that is only logged (log upload path)
    public static void report(String tag, String message, Throwable th) {
        Log.e(tag, message, th);
    }

    // prefix + the offending value
    public static void fail(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }
}
