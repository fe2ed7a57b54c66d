package unnamed;

import androidx.lifecycle.Observer;

import com.teltezo.aircraft.common.data.entity.UserEntity;

/**
 * Watches the gift presenter's channel after DialogClickHandler 12 opened the gift choice for a
 * user: once a gift was sent (a GiftSendData arrives), the post is consumed and the chat with that
 * user opens.
 */
public final class BackgroundViewModel implements Observer<Object> {
    public final MutableLiveDataCompat channel;
    public final GiftChatHandler chatSender;
    public final UserEntity user;

    public BackgroundViewModel(MutableLiveDataCompat channel, GiftChatHandler chatSender, UserEntity user) {
        this.channel = channel;
        this.chatSender = chatSender;
        this.user = user;
    }

    @Override
    public void onChanged(Object value) {
        // The null posted back below (and the initial state) is not a sent gift.
        if (value instanceof GiftSendData) {
            CancelUtils.post(channel, null);
            chatSender.startChatCoroutine(user, "session", null);
        }
    }
}
