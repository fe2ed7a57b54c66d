/*
 * Reads an OAID string from a bound device ID service, given the binder that the service
 * connection delivers.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import repeackage.com.samsung.android.deviceidservice.IDeviceIdService;

public final class OaidFetcher2 implements IdentifierInterface {
    @Override
    public final String getIdentifier(IBinder iBinder) throws RemoteException {
        // asInterface yields null for a null binder, and that case is reported as OaidException
        // rather than a NullPointerException.
        IDeviceIdService systemInterface = IDeviceIdService.Stub.asInterface(iBinder);
        if (systemInterface != null) {
            return systemInterface.getOAID();
        }
        throw new OaidException("IDeviceIdService is null");
    }
}
