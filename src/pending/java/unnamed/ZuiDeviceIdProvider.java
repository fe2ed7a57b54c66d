/*
 * Gets a device identifier from a ZUI device-ID service through raw binder transactions. On the
 * first resolveName call with a context, it binds to the service and records whether binding
 * succeeded; later calls skip binding. If binding succeeded, it makes one transaction whose
 * nonzero int reply lets a second transaction read the identifier string. cancelPending works on
 * the same three fields under the object's lock. It runs a stored pending action at most once and
 * wakes waiting threads.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

public final class ZuiDeviceIdProvider implements ContextNameProvider {
	
	public boolean connected;
	public Object connection;
	public boolean bound;

	public String resolveName(Context context) {
		String result = null;
		if (context != null) {
			if (!bound) {
				ActivityResultCallback2 callback = new ActivityResultCallback2();
				connection = callback;
				callback.context = context;
				callback.serviceConnection = new DeviceIdServiceConnection(callback);
				
				Intent intent = new Intent();
				intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
				
				// bound is set whether or not bindService succeeded, so a failed bind is never
				// retried and later calls return null.
				connected = ((Context) callback.context).bindService(intent, (DeviceIdServiceConnection) callback.serviceConnection, 1);
				bound = true;
			}
			
			if (connected) {
				ActivityResultCallback2 callback = (ActivityResultCallback2) connection;
				callback.getClass();
				boolean supported = false;
				
				try {
					DeviceIdInterface service = (DeviceIdInterface) callback.connection;
					// With no service interface held yet, supported stays false and the method
					// returns null.
					if (service != null) {
						DeviceIdProxy proxy = (DeviceIdProxy) service;
						
						Parcel data = Parcel.obtain();
						Parcel reply = Parcel.obtain();
						
						try {
							// The interface token must match the service's descriptor, or the
							// remote side rejects the transaction.
							data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
							proxy.remote.transact(3, data, reply, 0);
							// readException rethrows an exception raised on the service side
							// before the reply is read.
							reply.readException();
							supported = reply.readInt() != 0;
						} finally {
							// The parcels are recycled in finally, so they are returned even when
							// transact throws.
							reply.recycle();
							data.recycle();
						}
					}
				} catch (RemoteException e) {
					// a failed call counts as unsupported
				}
				
				if (supported) {
					ActivityResultCallback2 current = (ActivityResultCallback2) connection;
					if (current.context != null) {
						try {
							DeviceIdInterface service = (DeviceIdInterface) current.connection;
							if (service != null) {
								DeviceIdProxy proxy = (DeviceIdProxy) service;
								Parcel data = Parcel.obtain();
								Parcel reply = Parcel.obtain();
								try {
									data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
									proxy.remote.transact(1, data, reply, 0);
									reply.readException();
									result = reply.readString();
								} finally {
									reply.recycle();
									data.recycle();
								}
							}
						} catch (RemoteException e) {
							e.printStackTrace();
						}
						return result;
					}
					// Reached only when the stored context is null.
					MultiTypeHandler.throwIllegalArgument("Context is null, must be new OpenDeviceId first");
				}
			}
		}

		return null;
	}

	public void cancelPending() {
		ObjectTriple pending;
		synchronized(this) {
			// Testing and setting bound under the lock means only the first call runs the pending
			// action; later calls return at once.
			if (!bound) {
				bound = true;
				connected = true;
				pending = (ObjectTriple) connection;
			} else {
				return;
			}
		}

		if (pending != null) {
			try {
				Runnable cancelAction = (Runnable) pending.first;
				TransitionHost host = (TransitionHost) pending.second;
				Runnable fallback = (Runnable) pending.third;
				// When there is no cancel action, the host is cancelled and the fallback runs
				// instead.
				if (cancelAction == null) {
					host.cancel();
					fallback.run();
				} else {
					cancelAction.run();
				}
			} catch (Throwable e) {
				// On failure, connected is still cleared and waiters are woken before the
				// throwable is rethrown, matching the normal exit.
				synchronized(this) {
					connected = false;
					this.notifyAll();
					throw e;
				}
			}
		}

		synchronized(this) {
			connected = false;
			this.notifyAll();
		}
	}
}
