/*
 * Runs one of four static LiteNativeCapturerObserver calls on the stored observer, chosen by kind,
 * so that a single Runnable type can be posted for each of them.
 */
package unnamed;

import com.netease.yunxin.lite.video.LiteNativeCapturerObserver;

public final class ObserverRunnable implements Runnable {

    public final byte kind;
    public final LiteNativeCapturerObserver observer;

    public ObserverRunnable(LiteNativeCapturerObserver liteNativeCapturerObserver, byte b) {
        this.kind = b;
        this.observer = liteNativeCapturerObserver;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 select e, a and c in turn, and any other value selects b.
        switch (this.kind) {
            case 0:
                LiteNativeCapturerObserver.e(this.observer);
                return;
            case 1:
                LiteNativeCapturerObserver.a(this.observer);
                return;
            case 2:
                LiteNativeCapturerObserver.c(this.observer);
                return;
            default:
                LiteNativeCapturerObserver.b(this.observer);
                return;
        }
    }
}
