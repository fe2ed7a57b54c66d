/*
 * Receives bind events for the payment service and keeps its interface on the owning
 * AlipayPayment. On connect it stores the interface and notifies one thread waiting on the
 * IAlixPay class monitor. On disconnect it clears the field.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay;

public final class AlipayServiceConnection implements ServiceConnection {
    public final AlipayPayment owner;

    public AlipayServiceConnection(AlipayPayment owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        DeviceUtils.log(owner.tag, "srvCon");
        Class lock = IAlixPay.class;
        synchronized (lock) {
            owner.service = IAlixPay.Stub.asInterface(binder);
            lock.notify();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        DeviceUtils.log(owner.tag, "srvDis");
        owner.service = null;
    }
}
