/*
 * Unchecked Android runtime exception that carries only a message.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class RuntimeFailure
extends AndroidRuntimeException {
    public RuntimeFailure(String message) {
        super(message);
    }
}
