/*
 * Forwards the start, stop and destroy events of a lifecycle to a LifecycleEventListener; other
 * events are not forwarded.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public final class LifecycleObserverBinding implements LifecycleObserver {
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleEventListener listener;

    public LifecycleObserverBinding(LifecycleOwner lifecycleOwner, LifecycleEventListener listener) {
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
    }

    /**
     * The lifecycle finds these annotated methods when the binding is added as an observer, and it
     * passes the owner whose state changed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        this.listener.onDestroy(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        this.listener.onStart(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        this.listener.onStop(owner);
    }
}
