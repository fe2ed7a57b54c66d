package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverBinding implements n13 {
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleEventListener listener;

    public LifecycleObserverBinding(LifecycleOwner lifecycleOwner, LifecycleEventListener listener) {
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
    }

    /**
     * Only destroy, start and stop events reach listener. Each forwards the owner unchanged.
     */
    @hx3(y03.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        this.listener.onDestroy(owner);
    }

    @hx3(y03.ON_START)
    public void onStart(LifecycleOwner owner) {
        this.listener.onStart(owner);
    }

    @hx3(y03.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        this.listener.onStop(owner);
    }
}
