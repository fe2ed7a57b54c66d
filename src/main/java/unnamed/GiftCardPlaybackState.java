package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Shared state of the gift card animations in chat: whether cards that wait for it are held back
 * now (true), and the lock under which a card's key is checked and marked as played.
 */
public final class GiftCardPlaybackState {
    public static final GiftCardPlaybackState INSTANCE = new GiftCardPlaybackState();
    // null or false: nothing is held back
    public static final MutableLiveData<Boolean> blockedLiveData = new MutableLiveData<>();

    private GiftCardPlaybackState() {
    }
}
