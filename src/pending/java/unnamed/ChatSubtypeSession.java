/*
 * Pairs a MutableLiveData with a ChangeObserver via ObservedLiveDataEntry and adds no behaviour of
 * its own.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class ChatSubtypeSession extends ObservedLiveDataEntry {
    public ChatSubtypeSession(MutableLiveData liveData, ChangeObserver observer) {
        super(liveData, observer);
    }
}
