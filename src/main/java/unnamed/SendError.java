package unnamed;

/**
 * The failure a message send resumes its caller with (MultiTypeHandler4 kind 18); the message is
 * the IM service's error description.
 */
public final class SendError extends Exception {
    public SendError(String message) {
        super(message);
    }
}
