package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

/**
 * Start, progress and cancel reach the callback only while controller.a is non-null; onBackInvoked
 * is always forwarded.
 */
public final class BackCallbackAdapter implements OnBackAnimationCallback {
    public final rb3 controller;
    public final nb3 callback;

    public BackCallbackAdapter(rb3 controller, nb3 callback) {
        this.controller = controller;
        this.callback = callback;
    }

    public final void onBackCancelled() {
        if (this.controller.a != null) {
            this.callback.b();
        }
    }

    public final void onBackInvoked() {
        this.callback.c();
    }

    public final void onBackProgressed(BackEvent backEvent) {
        if (this.controller.a != null) {
            // Each event is wrapped in a new am before it reaches the callback.
            am eventCompat = new am(backEvent);
            this.callback.d(eventCompat);
        }
    }

    public final void onBackStarted(BackEvent backEvent) {
        if (this.controller.a != null) {
            am eventCompat = new am(backEvent);
            this.callback.a(eventCompat);
        }
    }
}
