// Stand-in for the OAID library's copy of a vendor id service AIDL interface (not served): no vendor service here.
package repeackage.com.google.android.gms.ads.identifier.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IAdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled(boolean defaultValue) throws RemoteException;

    final class Stub {
        private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

        public static IAdvertisingIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAdvertisingIdService) {
                return (IAdvertisingIdService) local;
            }
            // No vendor id service runs on this machine to answer a remote call: each call fails as a dead binder's would.
            return new IAdvertisingIdService() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }

                @Override
                public String getId() throws RemoteException {
                    throw new RemoteException("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService is not served on this device");
                }

                @Override
                public boolean isLimitAdTrackingEnabled(boolean defaultValue) throws RemoteException {
                    throw new RemoteException("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService is not served on this device");
                }
            };
        }
    }
}
