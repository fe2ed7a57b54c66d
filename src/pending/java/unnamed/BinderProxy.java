/*
 * Exposes a settable IBinder; asBinder returns whatever is stored, which is null until assigned.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy implements RemoteInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
