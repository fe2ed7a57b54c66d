/*
 * Adds an album item to the custom emoji set or sends it as an emoji in chat. Either path is
 * bracketed by loading events posted to onFinish. Mode 0 uploads the album on the IO dispatcher,
 * shows a toast and refreshes the custom emoji picker. Any other mode checks a gift rule for the
 * conversation first, and shows a confirmation dialog when the rule holds and the album lacks
 * selfTag.
 */
package unnamed

import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.im.views.emoji.CustomEmojiPickerView
import com.teltezo.aircraft.ui.features.chat.ChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddSelfEmojiAction(
    private val onFinish: MutableLiveDataCompat<Any?>?,
    private val fragment: AbstractChatFragment,
    private val album: UserEntity.Album,
    private val mode: Byte
) {

    suspend fun execute() {
        // When onFinish is null, neither this show event nor the matching cancel event is posted.
        onFinish?.let { CancelUtils.post(it, ShowLoadingEvent) }
        try {
        if (mode == 0.toByte()) {
            // The toast and the picker refresh below run back on the caller's dispatcher, and only
            // after the upload returns without throwing.
            withContext(Dispatchers.IO) { AlbumExpressionUploader(fragment, album)(this) }
            ToastUtils2.showToast(fragment.requireContext(), "已添加到自定义表情")
            (fragment.emojiPickerLazy.value as CustomEmojiPickerView).launchOnLifecycle()
        } else {
            // A null conversation id is checked as an empty string. If the rule holds and selfTag
            // is set, or the rule fails, the payload is sent directly. Otherwise sending is left
            // to the AlbumChatAction passed to the dialog.
            if (UserRepository.runGuarded { checkGiftRule(fragment.mConversationId ?: "", "taskSelfEmoji") } && !album.selfTag) {
                DialogUtils.showDialog(
                    fragment.requireContext(),
                    "添加你本人的照片/视频为表情，即可自动识别为【本人】，表情上会带有相关标识。\n需要发送【本人】表情，才能领取礼物哦！",
                    "这不是【本人】表情",
                    null,
                    null,
                    0,
                    0,
                    "取消",
                    0,
                    "继续发送",
                    fragment.requireContext().getColor(R.color.md_theme_primary),
                    null,
                    0,
                    null,
                    null,
                    null,
                    AlbumChatAction(fragment, album),
                    null,
                    58713822
                )
            } else
                fragment.chatViewModel.sendEmojiPayload(ChatViewModel.emojiPayload(album))
        }
        } finally {
            // This runs even if an earlier step throws.
            onFinish?.let { CancelUtils.post(it, CancelLoadingEvent) }
        }
    }
}
