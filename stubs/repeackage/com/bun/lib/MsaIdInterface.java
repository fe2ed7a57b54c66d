// Stand-in for the OAID library's copy of a vendor id service AIDL interface (not served): no vendor service here.
package repeackage.com.bun.lib;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface MsaIdInterface extends IInterface {
    boolean isSupported() throws RemoteException;

    String getOAID() throws RemoteException;

    final class Stub {
        private static final String DESCRIPTOR = "com.bun.lib.MsaIdInterface";

        public static MsaIdInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof MsaIdInterface) {
                return (MsaIdInterface) local;
            }
            // No vendor id service runs on this machine to answer a remote call: each call fails as a dead binder's would.
            return new MsaIdInterface() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }

                @Override
                public boolean isSupported() throws RemoteException {
                    throw new RemoteException("com.bun.lib.MsaIdInterface is not served on this device");
                }

                @Override
                public String getOAID() throws RemoteException {
                    throw new RemoteException("com.bun.lib.MsaIdInterface is not served on this device");
                }
            };
        }
    }
}
