package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * App-wide flags shared between screens. state: whether the chat page's gift send is running
 * (its GiftSendPresenter's loadingListener, ActionDispatcher4 23, sets it to true when the send
 * starts and false when it ends).
 */
public final class SharedFlags {
    public static final MutableLiveData<Boolean> state = new MutableLiveData<>();

    private SharedFlags() {
    }
}
