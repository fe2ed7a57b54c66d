/*
 * Registers at most one platform OnBackInvokedCallback wrapping a BackHandler on the dispatcher
 * found from a view, and later unregisters it. The callback field marks registration: register
 * does nothing while it is set, and unregister clears it only when a dispatcher is found.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackRegistrar {
    public OnBackInvokedCallback callback;

    public void register(final BackHandler callback, View view, boolean overlay) {
        if (this.callback == null) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            // With no dispatcher the field stays null, so a later register call can try again.
            if (dispatcher != null) {
                OnBackInvokedCallback onBackInvokedCallback = createCallback(callback);
                this.callback = onBackInvokedCallback;
                // overlay chooses PRIORITY_OVERLAY over PRIORITY_DEFAULT, so the callback is
                // ranked above default-priority callbacks.
                dispatcher.registerOnBackInvokedCallback(overlay ? OnBackInvokedDispatcher.PRIORITY_OVERLAY : OnBackInvokedDispatcher.PRIORITY_DEFAULT, onBackInvokedCallback);
            }
        }
    }

    public void unregister(View view) {
        if (callback != null) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(callback);
                callback = null;
            }
        }
    }

    public OnBackInvokedCallback createCallback(final BackHandler callback)
    {
        Objects.requireNonNull(callback);
        // requireNonNull throws NullPointerException for a null handler before any adapter is
        // created.
        return new BackCallbackAdapter(callback, (byte) 0);
    }


}
