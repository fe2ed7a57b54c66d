// Stand-in for the OAID library's copy of a vendor id service AIDL interface (not served): no vendor service here.
package repeackage.com.asus.msa.SupplementaryDID;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IDidAidlInterface extends IInterface {
    boolean isSupport() throws RemoteException;

    String getOAID() throws RemoteException;

    final class Stub {
        private static final String DESCRIPTOR = "com.asus.msa.SupplementaryDID.IDidAidlInterface";

        public static IDidAidlInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDidAidlInterface) {
                return (IDidAidlInterface) local;
            }
            // No vendor id service runs on this machine to answer a remote call: each call fails as a dead binder's would.
            return new IDidAidlInterface() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }

                @Override
                public boolean isSupport() throws RemoteException {
                    throw new RemoteException("com.asus.msa.SupplementaryDID.IDidAidlInterface is not served on this device");
                }

                @Override
                public String getOAID() throws RemoteException {
                    throw new RemoteException("com.asus.msa.SupplementaryDID.IDidAidlInterface is not served on this device");
                }
            };
        }
    }
}
