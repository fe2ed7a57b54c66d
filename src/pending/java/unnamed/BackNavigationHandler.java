/*
 * Routes back navigation to callbacks tied to lifecycle owners through a lazily built
 * CallbackDispatcher.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class BackNavigationHandler {
    public final Runnable onBack;
    /**
     * Built on the first getDispatcher call from a TaskDispatcher holding this handler, not in the
     * constructor.
     */
    public final LazyValue lazyDispatcher;

    public BackNavigationHandler(Runnable runnable) {
        onBack = runnable;
        TaskDispatcher initializer = new TaskDispatcher(this, (byte) 13);
        lazyDispatcher = new LazyValue(initializer);
    }

    public final void attach(LifecycleOwner owner, BackCallback callback) {
        callback.getClass();
        Lifecycle lifecycle = owner.getLifecycle();
        // An already destroyed owner gets nothing registered, so no handle or observer is left
        // behind.
        if (((r13) lifecycle).h == LifecycleState.DESTROYED) {
            return;
        }
        BackCallbackHandle2 handle = callback.createNavigationEventHandler$activity(new NavigationCallback(owner, callback));
        // The handle starts disabled before it joins the dispatcher's callbacks; the observer
        // receives the handle, this handler and the lifecycle.
        handle.setEnabled(false);
        oq3.a(getDispatcher().callbacks, handle);
        y71 observer = new y71(handle, this, lifecycle);
        lifecycle.a(observer);
        // Stop observing the lifecycle once the callback is closed.
        callback.addCloseable$activity(() -> lifecycle.b(observer));
    }

    public final CallbackDispatcher getDispatcher() {
        return (CallbackDispatcher) this.lazyDispatcher.getValue();
    }

    public final void reset() {
        getDispatcher().dispatch();
    }

    public final void registerCallbacks(OnBackInvokedDispatcher dispatcher) {
        // 0 and 1000000 match the platform's default and overlay back-callback priority values.
        getDispatcher().callbacks.add(new DispatchCallback(dispatcher, 0), 1);
        getDispatcher().callbacks.add(new DispatchCallback(dispatcher, 1000000), 0);
    }
}
