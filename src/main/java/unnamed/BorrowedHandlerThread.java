/*
 * HandlerThread whose quit and quitSafely are gated by the public borrowed flag. When the flag is
 * true they defer to the HandlerThread versions. When it is false they call
 * MultiTypeHandler.throwIllegalState with a message that points to HandlerThreadPool.returnThread
 * instead.
 */
package unnamed;

import android.os.HandlerThread;

public final class BorrowedHandlerThread extends HandlerThread {
    public boolean borrowed;

    public BorrowedHandlerThread(String name) {
        super(name);
    }

    @Override
    public final boolean quit() {
        if(this.borrowed) {
            return super.quit();
        }

        MultiTypeHandler.throwIllegalState("HandlerThread borrowed from HandlerThreadPool cannot call quit directory, use HandlerThreadPool.returnThread() instead");
        return false;
    }

    @Override
    public final boolean quitSafely() {
        if(this.borrowed) {
            return super.quitSafely();
        }

        MultiTypeHandler.throwIllegalState("HandlerThread borrowed from HandlerThreadPool cannot call quitSafely directly, use HandlerThreadPool.returnThread() instead");
        return false;
    }
}
