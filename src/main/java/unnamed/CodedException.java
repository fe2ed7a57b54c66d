/*
 * Checked exception carrying a message, cause and one-byte code.
 */
package unnamed;

public final class CodedException extends Exception {
    public final byte code;

    public CodedException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = (byte) code;
    }
}
