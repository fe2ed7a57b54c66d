/*
 * Callback that, when invoked with a dialog, sends the stored album as an emoji payload through
 * the fragment's chat view model and returns the result of that send.
 */
package unnamed;

import android.app.Dialog;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.ui.features.chat.ChatViewModel;

public final class AlbumChatAction implements ActionCallback2 {
    public final UserEntity.Album album;

    public final AbstractChatFragment fragment;

    public AlbumChatAction(AbstractChatFragment fragment_, UserEntity.Album album_) {
        fragment = fragment_;
        album = album_;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Dialog) obj).getClass();

        AbstractChatFragment vh = fragment;

        ChatViewModel model = vh.getChatViewModel();
        vh.getChatViewModel();
        return model.sendEmojiPayload(ChatViewModel.Companion.emojiPayload(album));
    }
}
