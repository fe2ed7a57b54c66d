@file:JvmName("BaseMessageBinder")

package unnamed

import androidx.core.view.isVisible
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.teltezo.aircraft.im.extension.EmojiReply
import com.teltezo.aircraft.im.databinding.ChatBaseMessageViewHolderBinding as AppMessageBinding

/**
 * The app's part of every message row, run by the view holders after the kit's bindData (both
 * overloads): the emoji reaction under the bubble. The newest reaction is shown; tapping it
 * withdraws it (TaggedLambda 4 sends the remaining ones). A null or unreacted message hides it.
 */
fun ChatBaseMessageViewHolderBinding.bindBaseMessage(bean: ChatMessageBean?) {
    val binding = AppMessageBinding.bind(root) ?: return
    val replies = if (bean == null) emptyList<Any?>() else ChatMessageUtils.parseEmojiReplies(bean.message)
    binding.tvEmoji.isVisible = replies.isNotEmpty()
    if (bean == null || replies.isEmpty()) {
        binding.tvEmoji.setOnClickListener(null)
        return
    }
    binding.tvEmoji.text = (replies.last() as EmojiReply).emoji
    ViewClickUtils.setThrottledClick(binding.tvEmoji, 300L, TaggedLambda(bean, binding, 4.toByte()))
}
