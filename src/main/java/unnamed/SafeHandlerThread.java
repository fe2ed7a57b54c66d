package unnamed;

import android.os.HandlerThread;

public final class SafeHandlerThread extends HandlerThread {
    @Override
    public final void run() {
        try {
            super.run();
        } catch (Throwable e) {
            // Any failure on the looper thread is swallowed so the thread ends quietly.
        }
    }

    public SafeHandlerThread(String str) {
        super(str);
    }
}
