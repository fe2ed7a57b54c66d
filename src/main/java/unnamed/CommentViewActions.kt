/*
 * Handles every callback of a travel comment input view through one function object. The kind
 * fixed at construction picks the event, and p1 carries that event's argument. Kind 0 reacts to a
 * changed attachment by redrawing the attachment row, the remove and replace buttons and the draft
 * media preview. The other kinds pass image previews, attachment clears, send and gift dialog
 * actions, emoji picks and voice or emoji button clicks on to the view or its mediaHelper. Every
 * branch returns Unit.
 */
package unnamed

import android.app.Dialog
import android.text.Editable
import android.view.View
import android.widget.LinearLayout
import com.netease.yunxin.kit.chatkit.emoji.ChatEmojiManager
import com.teltezo.aircraft.common.views.card.travel.TravelCommentInputView
import com.teltezo.aircraft.common.views.card.travel.media.CommentAttachment
import com.teltezo.aircraft.common.views.card.travel.media.CommentMediaView

class CommentViewActions(
    private val kind: Byte,
    private val commentView: TravelCommentInputView,
) : (Any?) -> Any? {

    /**
     * Each branch casts p1 to the type it expects, and a wrong type throws ClassCastException. A
     * null p1 also fails every non-null cast, so kind 0 is the only branch that accepts null.
     */
    override fun invoke(p1: Any?): Any? {
        val view = commentView
        when (kind.toInt()) {
            0 -> {
                val attachment = p1 as CommentAttachment?
                val binding = view.binding
                val llAttachment = binding.llAttachment
                // The attachment row shows only when an
                // attachment is present.
                llAttachment.visibility = if (attachment != null) View.VISIBLE else View.GONE
                val btnReplaceImage = binding.btnReplaceImage
                // The replace-image button shows only for attachments whose type is IMAGE. Any
                // other type, or no attachment, hides it.
                btnReplaceImage.visibility =
                    if (attachment?.type == "IMAGE") View.VISIBLE else View.GONE
                val isImage = attachment?.type == "IMAGE"
                val btnRemoveMedia = binding.btnRemoveMedia
                val layoutParams = btnRemoveMedia.layoutParams
                val params = layoutParams as LinearLayout.LayoutParams
                // For images the remove button gets a -20dp start margin and is moved 16dp up.
                // Other cases set both offsets back to 0, so a layout left from an earlier image
                // attachment does not carry over.
                params.marginStart = if (isImage) DimenUtils.dpToPx(-20) else 0
                btnRemoveMedia.layoutParams = params
                binding.btnRemoveMedia.translationY =
                    if (isImage) -DimenUtils.dpToPx(16).toFloat() else 0.0F
                val draftMedia: CommentMediaView = binding.draftMedia
                val type = attachment?.type
                // With no attachment, the preview is bound with a null type, a null source and a
                // duration of 0.
                CommentMediaView.bind(draftMedia, type, attachment?.source, attachment?.durationMillis ?: 0L)
                // The send button is refreshed after every attachment change, removal included.
                view.updateSendButton()
                if (attachment != null) {
                    // A clip still playing belongs to the replaced draft, so it stops
                    view.post { PlaybackState.releasePlayback(null) }
                    // The keyboard is requested only when the view is attached, shown and has
                    // window focus.
                    if (view.isAttachedToWindow && view.isShown && view.hasWindowFocus()) {
                        view.showKeyboardForInput()
                    }
                }
                return Unit
            }
            1 -> {
                val url = p1 as String
                view.onPreviewImage(url)
                return Unit
            }
            2, 3 -> {
                // Kinds 2 and 3 both reset the attachments. The View argument is only
                // type-checked.
                p1 as View
                view.mediaHelper.resetAttachments()
                return Unit
            }
            4 -> {
                p1 as View
                // While a send is in progress the clear is ignored. Otherwise onClear is cancelled
                // if it is set, cached recordings are dropped and the attachment is set to null,
                // in that order.
                if (!view.sending) {
                    val presenter = view.mediaHelper
                    presenter.onClear?.cancel(null)
                    presenter.recordingCache.clear()
                    presenter.setAttachment(null)
                }
                return Unit
            }
            5 -> {
                val dialog = p1 as Dialog
                // The dialog argument is not used. The draft is built once, and its text and
                // attachment go to onClickSend.
                view.buildDraft().let { view.onClickSend(it.text, it.attachment) }
                return Unit
            }
            6 -> {
                val dialog = p1 as Dialog
                // The dialog argument is not used here either.
                view.onUseWxGift()
                return Unit
            }
            7 -> {
                view.onVoiceButtonClick(p1 as View)
                return Unit
            }
            8 -> {
                val index = p1 as Int
                // An index with no display text falls back to an empty string. The blank check
                // then skips it, so nothing is inserted.
                var displayText = ChatEmojiManager.getDisplayText(index)
                if (displayText == null) {
                    displayText = ""
                }
                if (!StringUtils4.isBlank(displayText)) {
                    val binding = view.binding
                    val text: Editable = requireNotNull(binding.etMessage.text)
                    val selectionStart = binding.etMessage.selectionStart
                    val selectionEnd = binding.etMessage.selectionEnd
                    // Replaces the selected range, or inserts at the caret. The selection bounds
                    // are ordered, and -1 (no selection) is clamped to 0.
                    text.replace(
                        Math.max(Math.min(selectionStart, selectionEnd), 0),
                        Math.max(Math.max(selectionStart, selectionEnd), 0),
                        displayText
                    )
                }
                return Unit
            }
            else -> {
                // This branch covers kind 9 and any other value, and treats p1 as the clicked
                // emoji button.
                view.onEmojiButtonClick(p1 as View)
                return Unit
            }
        }
    }
}
