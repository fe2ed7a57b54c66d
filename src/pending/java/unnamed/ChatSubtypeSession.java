package unnamed;

/**
 * Adds no behaviour of its own, giving a distinct type over ObservedLiveDataEntry.
 */
public final class ChatSubtypeSession extends ObservedLiveDataEntry {
    public ChatSubtypeSession(LiveDataBase liveData, ChangeObserver observer) {
        super(liveData, observer);
    }
}
