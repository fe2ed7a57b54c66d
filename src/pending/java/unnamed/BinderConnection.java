/*
 * Hands the IBinder of a bound Android service from the connection callback to a caller waiting
 * for it. onServiceConnected puts each binder into a blocking queue, and awaitBinder takes one
 * from it, waiting up to five seconds. The taken flag lets awaitBinder wait only once per
 * instance; later calls go to Diagnostics.reportRepeatedCall and return null. Both type values run
 * the same code in every method.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class BinderConnection implements ServiceConnection {
    public final byte type;
    public boolean taken;
    public final LinkedBlockingQueue binders;

    public BinderConnection(byte b) {
        this.type = b;
        // Both branches set the same state, so the type byte makes no difference to construction.
        switch (b) {
            case 1:
                this.taken = false;
                this.binders = new LinkedBlockingQueue();
                return;
            default:
                this.taken = false;
                this.binders = new LinkedBlockingQueue();
                return;
        }
    }

    // Waits up to five seconds for the bound service; may only be called once
    public final IBinder awaitBinder() throws InterruptedException {
        byte b = this.type;
        IBinder iBinder = null;
        TimeUnit unit = TimeUnit.SECONDS;
        LinkedBlockingQueue linkedBlockingQueue = this.binders;
        switch (b) {
            case 0:
                if (!this.taken) {
                    this.taken = true;
                    // poll returns null if no binder arrives within five seconds, so callers must
                    // handle null. taken is set before polling, so a call that times out still
                    // uses up the single allowed wait.
                    return (IBinder) linkedBlockingQueue.poll(5, unit);
                }
                Diagnostics.reportRepeatedCall();
                return null;
            default:
                if (!this.taken) {
                    this.taken = true;
                    return (IBinder) linkedBlockingQueue.poll(5, unit);
                }
                Diagnostics.reportRepeatedCall();
                return null;
        }
    }

    private void handleNullBinding(ComponentName componentName) {}

    private void handleBindingDied(ComponentName componentName) {}

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        byte b = this.type;
        LinkedBlockingQueue linkedBlockingQueue = this.binders;
        switch (b) {
            case 0:
                try {
                    // An unbounded LinkedBlockingQueue never fills, so put does not wait; if the
                    // thread is interrupted, the binder is not queued and the method just returns.
                    linkedBlockingQueue.put(iBinder);
                    return;
                } catch (InterruptedException unused) {
                    return;
                }
            default:
                try {
                    linkedBlockingQueue.put(iBinder);
                    return;
                } catch (InterruptedException unused) {
                    return;
                }
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        // A disconnect leaves the queue and flag alone, so a binder queued earlier can still be
        // returned by awaitBinder.
        switch (this.type) {
            case 0:
                return;
            default:
                return;
        }
    }
}
