/*
 * Reads the OAID through a bound MSA service binder. A missing interface or an unsupported device
 * is reported as an OaidException instead of returning a value.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import repeackage.com.bun.lib.MsaIdInterface;

public final class MsaOaidReader implements IdentifierInterface {
    @Override
    public final String getIdentifier(IBinder binder) throws RemoteException {
        MsaIdInterface msaIdInterface = MsaIdInterface.Stub.asInterface(binder);
        // Stub.asInterface returns null for a null binder, which is the case caught here.
        if (msaIdInterface == null) {
            throw new OaidException("MsaIdInterface is null");
        }
        if (!msaIdInterface.isSupported()) {
            throw new OaidException("MsaIdInterface#isSupported return false");
        }
        return msaIdInterface.getOAID();
    }
}
