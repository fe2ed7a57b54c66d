package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

/** The ASUS supplementary device-id service: the binder's interface, then the id read through it. */
public interface AsusIdProvider {
    Object asIdInterface(IBinder binder);

    Object getAsusIdFromProxy(Object proxy) throws RemoteException;
}
