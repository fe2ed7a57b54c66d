package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * Kind 0 cancels a scheduled future, kind 1 passes the throwable to a user callback, and any other
 * kind disposes a handle.
 */
public final class CancelHandler implements ErrorCallback {
    public final byte kind;
    public final Object target;

    public CancelHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final String toString() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                return new StringBuilder("CancelFutureOnCancel[").append((ScheduledFuture)obj).append("]").toString();
            case 1:
                return "CancelHandler.UserSupplied[" + ((Callback6)obj).getClass().getSimpleName() + '@' + CoroutineLauncher.hexAddress(this) + ']';
            default:
                return "DisposeOnCancel[" + ((DisposableRef)obj) + "]";
        }
    }

    @Override
    public final void onError(Throwable th) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((ScheduledFuture)obj).cancel(false);
                return;
            case 1:
                ((Callback6)obj).invoke(th);
                return;
            default:
                ((DisposableRef)obj).dispose();
                return;
        }
    }
}
