/*
 * Parser exception that keeps a copy of the sniff failures. getMessage adds them on a new line
 * after the base message, or returns the base message alone when there are none.
 */
package unnamed;

public final class SniffFailureException extends ParserException2 {
    public final FrameLists sniffFailures;

    public SniffFailureException(String str, ResultType collection) {
        super(false, str, 1, null);
        this.sniffFailures = FrameLists.copyOf(collection);
    }

    @Override
    public final String getMessage() {
        String message = super.getMessage();
        FrameLists frameLists = this.sniffFailures;
        if (frameLists.isEmpty()) {
            return message;
        }
        StringBuilder sb = new StringBuilder(message);
        sb.append("\nsniff failures: ");
        sb.append(frameLists);
        return sb.toString();
    }
}
