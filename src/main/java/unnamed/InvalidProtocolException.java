/*
 * Checked IOException for malformed encoded input, with static factories building fixed messages
 * for invalid UTF-8, a negative embedded length and input ending inside a field.
 */
package unnamed;

import java.io.IOException;

public class InvalidProtocolException extends IOException {

    public InvalidProtocolException(String message) {
        super(message);
    }

    /**
     * Each factory returns a new instance and leaves throwing to the caller.
     */
    public static InvalidProtocolException invalidUtf8Error() {
        return new InvalidProtocolException("Protocol message had invalid UTF-8.");
    }

    public static InvalidProtocolException negativeSizeError() {
        return new InvalidProtocolException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static InvalidProtocolException truncatedInputError() {
        return new InvalidProtocolException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }
}
