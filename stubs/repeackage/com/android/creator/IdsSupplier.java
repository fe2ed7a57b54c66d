// Stand-in for the OAID library's copy of a vendor id service AIDL interface (not served): no vendor service here.
package repeackage.com.android.creator;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IdsSupplier extends IInterface {
    String getOAID() throws RemoteException;

    final class Stub {
        private static final String DESCRIPTOR = "com.android.creator.IdsSupplier";

        public static IdsSupplier asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IdsSupplier) {
                return (IdsSupplier) local;
            }
            // No vendor id service runs on this machine to answer a remote call: each call fails as a dead binder's would.
            return new IdsSupplier() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }

                @Override
                public String getOAID() throws RemoteException {
                    throw new RemoteException("com.android.creator.IdsSupplier is not served on this device");
                }
            };
        }
    }
}
