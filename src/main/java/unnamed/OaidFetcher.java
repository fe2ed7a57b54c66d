/*
 * Reads an identifier through an IDidAidlInterface bound to the given binder. It throws
 * OaidException when no interface is obtained or the service reports no support.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import repeackage.com.asus.msa.SupplementaryDID.IDidAidlInterface;

public final class OaidFetcher implements IdentifierInterface {
    @Override
    public final String getIdentifier(IBinder iBinder) throws RemoteException {
        IDidAidlInterface asInterface = IDidAidlInterface.Stub.asInterface(iBinder);
        if (asInterface == null) {
            throw new OaidException("IDidAidlInterface is null");
        } else if (asInterface.isSupport()) {
            return asInterface.getOAID();
        } else {
            throw new OaidException("IDidAidlInterface#isSupport return false");
        }
    }
}
