/*
 * An IOException paired with a string and an int, all passed straight to BaseFetchException.
 */
package unnamed;

import java.io.IOException;

public final class FetchException extends BaseFetchException {
    public FetchException(IOException iOException, String str, int i) {
        super(iOException, str, i);
    }
}
