/*
 * Reads an OAID string from a service binder by wrapping it as IOAIDInterface and calling getOAID.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import repeackage.com.qiku.id.IOAIDInterface;

public final class OaidProvider implements IdentifierInterface {
	
	@Override
	public final String getIdentifier(IBinder service) throws RemoteException {
		IOAIDInterface oaidService = IOAIDInterface.Stub.asInterface(service);
		
		// For a null binder, asInterface returns null; that case is reported as OaidException
		// rather than NullPointerException.
		if (oaidService == null) {
			throw new OaidException("IOAIDInterface is null");
		}
		
		return oaidService.getOAID();
	}
}
