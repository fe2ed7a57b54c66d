/*
 * Reads the OAID from a bound identifier service by wrapping its binder in the IdsSupplier AIDL
 * interface. When asInterface returns null it throws OaidException rather than returning null.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import repeackage.com.android.creator.IdsSupplier;

public final class OaidInterfaceImpl implements IdentifierInterface {
    @Override // unnamed.IdentifierInterface
    public final String getIdentifier(IBinder iBinder) throws RemoteException {
        IdsSupplier asInterface = IdsSupplier.Stub.asInterface(iBinder);
        if (asInterface != null) {
            return asInterface.getOAID();
        }
        throw new OaidException("IdsSupplier is null");
    }
}
