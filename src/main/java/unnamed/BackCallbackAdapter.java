package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final byte kind;
    public final Object target;

    public BackCallbackAdapter(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Kinds 0 and 1 go to their dispatcher. Any other kind treats target as a Runnable, and a
     * mismatched type throws ClassCastException.
     */
    public final void onBackInvoked() {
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
}
