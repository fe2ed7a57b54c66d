package unnamed;

public final class EarliestTimeDispatcher {
    public ObserverState state;
    public StateObserver observer;

    // Holds the lower of the current and target state while the observer runs.
    public final void dispatch(StateOwner owner, StateEvent event) {
        ObserverState target = event.targetState();
        ObserverState current = this.state;
        this.state = target.compareTo(current) < 0 ? target : current;
        this.observer.onStateChanged(owner, event);
        // Once the observer returns, the state becomes the target even if that is lower than
        // before.
        this.state = target;
    }
}
