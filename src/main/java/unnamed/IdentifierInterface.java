/*
 * Contract for reading an identifier string through a binder; the call may throw RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public interface IdentifierInterface {
    String getIdentifier(IBinder iBinder) throws RemoteException;
}
