package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

/**
 * Start, progress and cancel reach the callback only while controller.a is non-null; onBackInvoked
 * is always forwarded.
 */
public final class BackCallbackAdapter implements OnBackAnimationCallback {
    public final byte kind;
    public final Object target;
    public final rb3 controller;
    public final nb3 callback;

    public BackCallbackAdapter(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
        this.controller = null;
        this.callback = null;
    }

    public BackCallbackAdapter(rb3 controller, nb3 callback) {
        this.controller = controller;
        this.callback = callback;
        this.kind = 0;
        this.target = null;
    }

    public final void onBackCancelled() {
        if (this.controller != null && this.controller.a != null) {
            this.callback.b();
        }
    }

    /**
     * Kinds 0 and 1 go to their dispatcher. Any other kind treats target as a Runnable, and a
     * mismatched type throws ClassCastException.
     */
    public final void onBackInvoked() {
        // Only the (controller, callback) constructor sets callback.
        if (this.callback != null) {
            this.callback.c();
            return;
        }
        switch (this.kind) {
            case 0: {
                ((BackDispatcher)this.target).onBackPressed();
                return;
            }
            case 1: {
                ((DispatchCallback)this.target).handleBack();
                return;
            }
        }
        ((Runnable)this.target).run();
    }

    public final void onBackProgressed(BackEvent backEvent) {
        if (this.controller != null && this.controller.a != null) {
            // Each event is wrapped in a new am before it reaches the callback.
            am eventCompat = new am(backEvent);
            this.callback.d(eventCompat);
        }
    }

    public final void onBackStarted(BackEvent backEvent) {
        if (this.controller != null && this.controller.a != null) {
            am eventCompat = new am(backEvent);
            this.callback.a(eventCompat);
        }
    }
}
