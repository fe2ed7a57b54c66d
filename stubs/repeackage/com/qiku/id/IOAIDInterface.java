// Stand-in for the OAID library's copy of a vendor id service AIDL interface (not served): no vendor service here.
package repeackage.com.qiku.id;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IOAIDInterface extends IInterface {
    String getOAID() throws RemoteException;

    final class Stub {
        private static final String DESCRIPTOR = "com.qiku.id.IOAIDInterface";

        public static IOAIDInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IOAIDInterface) {
                return (IOAIDInterface) local;
            }
            // No vendor id service runs on this machine to answer a remote call: each call fails as a dead binder's would.
            return new IOAIDInterface() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }

                @Override
                public String getOAID() throws RemoteException {
                    throw new RemoteException("com.qiku.id.IOAIDInterface is not served on this device");
                }
            };
        }
    }
}
