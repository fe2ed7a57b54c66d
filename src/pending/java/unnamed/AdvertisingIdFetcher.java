/*
 * Reads the advertising identifier from a bound service binder; it throws IdAcquireException when
 * the service reports limited ad tracking and otherwise returns the service's id.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import repeackage.com.google.android.gms.ads.identifier.internal.IAdvertisingIdService;

public final class AdvertisingIdFetcher implements IdServiceReader {

	@Override
	public final String getIdentifier(final IBinder iBinder) throws RemoteException {
		IAdvertisingIdService asInterface = IAdvertisingIdService.Stub.asInterface(iBinder);
		if (asInterface.isLimitAdTrackingEnabled(true)) {
			throw new IdAcquireException("AAID acquire failed");
		}
		return asInterface.getId();
	}
}
