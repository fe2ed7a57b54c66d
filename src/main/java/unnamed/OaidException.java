package unnamed;

/**
 * Failure of a vendor OAID lookup; unchecked, so getIdentifier can report it next to RemoteException.
 */
public final class OaidException extends RuntimeException {

    public OaidException(String message) {
        super(message);
    }

    public OaidException(Throwable cause) {
        super(cause);
    }
}
