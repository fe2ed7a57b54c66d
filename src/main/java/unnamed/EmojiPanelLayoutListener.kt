/*
 * Keeps the chat input bar in step with the emoji panel on each global layout pass. Each pass
 * reads the emoji, record and input views from the binding and sets the emoji button, action
 * container, send button, input background and the host ChatActivity's overlay margin.
 * emojiVisible is the only state kept between passes. These writes can trigger further layout, so
 * the margin is written only when it changes, which lets the passes settle.
 */
package unnamed

import android.text.Editable
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatMessageBottomViewBinding
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.im.views.layout.ChatActionMenuItemContainer
import com.teltezo.aircraft.ui.features.chat.ChatActivity

class EmojiPanelLayoutListener(
    val binding: NormalChatMessageBottomViewBinding,
    val host: AbstractChatFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * This flag remembers the last visibility state seen, so
     * the action container is shown again only when the panel goes from visible to hidden, not on
     * every layout pass.
     */
    var emojiVisible: Boolean =
        binding.chatMessageEmojiView.getVisibility() == View.VISIBLE

    public override fun onGlobalLayout() {
        val emojiButton =
            host.emojiButton()
        // Selection is set on every pass, so the button stays selected exactly while the panel is
        // visible.
        emojiButton.setSelected(binding.chatMessageEmojiView.getVisibility() == View.VISIBLE)
        if (binding.chatMessageEmojiView.getVisibility() == View.VISIBLE) {
            binding.chatMessageActionContainer.setVisibility(View.GONE)
            emojiVisible = true
        } else if (emojiVisible) {
            binding.chatMessageActionContainer.setVisibility(View.VISIBLE)
            emojiVisible = false
        }
        // The gift item is looked up by tag only when the container's adapter has items; each such
        // pass points it at the current chat account and starts its tip animation again.
        val adapter = binding.chatMessageActionContainer.getAdapter()
        if (adapter != null && adapter.getItemCount() > 0) {
            val viewWithTag =
                binding.chatMessageActionContainer.findViewWithTag<ChatActionMenuItemContainer>(
                    "TAG_CHAT_MENU_ITEM_GIFT"
                )
            viewWithTag?.apply {
                setTargetAccountId(host.chatViewModel.chatAccountId)
                updateGiftIcon()
                startTipAnimation()
            }
        }
        // A second binding class with the same name is bound to the same root view to reach
        // btnSend.
        val bind =
            com.teltezo.aircraft.im.databinding.NormalChatMessageBottomViewBinding.bind(
                binding.getRoot()
            )
        val btnSend = bind.btnSend
        // Send stays GONE for blank text and for a visible emoji panel; only non-blank text with
        // the panel hidden shows it.
        var visibility = View.GONE
        val text: Editable = binding.chatMessageInputEt.getText()
        if (!text.isBlank()) {
            visibility = if (binding.chatMessageEmojiView.getVisibility() ==
                View.VISIBLE
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        btnSend.setVisibility(visibility)
        val inputRoot = binding.chatMessageInputRoot
        if (binding.chatMessageRecordView.getVisibility() == View.VISIBLE) {
            inputRoot.setBackgroundResource(R.color.color_ff202740)
        } else {
            inputRoot.setBackgroundResource(R.color.color_ff171c30)
        }
        val activity = host.activity
        val chatActivity = if (activity is ChatActivity) activity else null
        // Without a live ChatActivity there is no overlay to move, so the pass ends after the
        // input-bar updates.
        if (chatActivity == null || chatActivity.isDestroyed()) {
            return
        }
        val height = bind.root.height
        val animationSputtering: View =
            chatActivity.getBinding().animationSputtering
        val constraintLayoutParams =
            animationSputtering.layoutParams as ConstraintLayout.LayoutParams
        // The overlay's bottom margin tracks the input bar's height. For example, a 180 px bar
        // gives a 180 px margin.
        // only a changed height asks for a new layout pass (each pass calls this listener again)
        if (constraintLayoutParams.bottomMargin == height) return
        constraintLayoutParams.bottomMargin = height
        animationSputtering.setLayoutParams(constraintLayoutParams)
    }
}
