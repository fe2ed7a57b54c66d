package unnamed;

public final class LifecycleObserverBinding implements n13 {
    public final o13 lifecycleOwner;
    public final LifecycleEventListener listener;

    public LifecycleObserverBinding(o13 lifecycleOwner, LifecycleEventListener listener) {
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
    }

    /**
     * Only destroy, start and stop events reach listener. Each forwards the owner unchanged.
     */
    @hx3(y03.ON_DESTROY)
    public void onDestroy(o13 owner) {
        this.listener.onDestroy(owner);
    }

    @hx3(y03.ON_START)
    public void onStart(o13 owner) {
        this.listener.onStart(owner);
    }

    @hx3(y03.ON_STOP)
    public void onStop(o13 owner) {
        this.listener.onStop(owner);
    }
}
