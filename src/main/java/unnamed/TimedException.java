/*
 * Checked exception that carries a time in its message. The sentinel -9223372036854775807 gives "
 * @UNSET", and other times go through TextHelper.appendLong with " @". wrap returns an existing
 * TimedException unchanged instead of nesting it.
 */
package unnamed;

public final class TimedException extends Exception {
    public TimedException(Throwable cause, long timeMs) {
        super(timeMs == -9223372036854775807L ? " @UNSET" : TextHelper.appendLong(timeMs, " @"), cause);
    }

    public static TimedException wrap(Exception exception, long timeMs) {
        return exception instanceof TimedException ? (TimedException) exception : new TimedException(exception, timeMs);
    }

    public TimedException(String message) {
        super(message.concat(" @UNSET"));
    }

    public TimedException(Throwable cause) {
        this(cause, -9223372036854775807L);
    }
}
