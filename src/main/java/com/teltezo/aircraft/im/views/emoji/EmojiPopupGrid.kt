/*
 * Shows a row of emoji reactions for the message selected in the chat menu, and only when that
 * message exists, is not the user's own and is forwardable. The emoji items are parsed once from a
 * delimited string. Tapping one hands the item and the selected message to the first queued chat
 * fragment's sendEmojiReply. The expand control flips `expanded`, and refreshEmojis then resubmits
 * either the first six items or all of them.
 */
package com.teltezo.aircraft.im.views.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.databinding.ViewEmojiPopupGridBinding

import unnamed.AbstractChatFragment
import unnamed.ChatMenuState
import unnamed.ChatMessageUtils
import unnamed.EmojiItem
import unnamed.UserRepository
import unnamed.click

class EmojiPopupGrid @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val binding: ViewEmojiPopupGridBinding =
        ViewEmojiPopupGridBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Lazy, so a hidden grid never builds the adapter, because init touches it only when visible.
     */
    private val contentAdapter by lazy { EmojiPopupAdapter() }

    /**
     * false means only the first six items are submitted.
     */
    var expanded = false

    // 表情以 | 分隔，每行以换行结束
    val emojiString =
        "\u2764\ufe0f|\ud83d\udc4d|\ud83e\udd2d|\ud83d\udc8b|\ud83d\ude02|\ud83e\udd19|\ud83e\udd11|\n\ud83d\ude06|\ud83e\udd23|\ud83d\ude21|\ud83e\udd2c|\ud83d\ude0b|\ud83d\ude31|\ud83e\udd7a|\n\ud83d\ude0f|\u263a\ufe0f|\ud83d\ude0a|\ud83d\ude18|\ud83d\ude0d|\ud83e\udd70|\ud83d\ude33|\n\ud83d\ude44|\ud83d\ude0e|\ud83e\udd14|\ud83e\udd28|\ud83d\ude1e|\ud83d\ude14|\ud83d\ude15|\n\ud83d\ude2e|\ud83d\ude43|\ud83d\ude2d|\ud83e\udd71|\ud83d\ude2a|\ud83e\udd72|\ud83d\ude07|\n\ud83d\udc86\u200d\u2642\ufe0f|\ud83e\udd26\u200d\u2640\ufe0f|\ud83d\ude47\u200d\u2642\ufe0f|\ud83d\udc91|\ud83d\udc40|\ud83d\udc7b|\ud83d\ude08|\n\ud83d\ude4f|\ud83d\udc4b|\ud83d\udc4f|\u270c\ufe0f|\ud83e\udd1b|\ud83d\udc4c|\ud83d\udca4|\n\ud83d\udc96|\ud83d\udc98|\ud83e\uddf8|\ud83d\udcaf|\ud83c\udf39|\ud83c\udf57|\ud83d\udca9"

    private val emojis: List<EmojiItem> by lazy {
        // Splitting on both separators leaves an empty piece wherever "|" is followed by a
        // newline. For example, "a|b|\nc" gives a, b, "", c, and the filter keeps a, b, c.
        emojiString.split("|", "\n").filter { it.isNotEmpty() }.map { code ->
            EmojiItem(code = code)
        }
    }

    init {
        // Read once at construction; the visibility decided here is not recomputed later.
        val chatMessageBean = ChatMenuState.selectedMessage
        // Hidden when there is no current message or it is the user's own; otherwise shown only if
        // the message is forwardable (MessageClickHandler then makes room for this grid).
        val isShow = when {
            chatMessageBean == null || chatMessageBean.message.isSelf -> false
            ChatMessageUtils.isForwardable(chatMessageBean.message) -> true
            else -> false
        }
        visibility = if (isShow) VISIBLE else GONE

        if (visibility == VISIBLE) {
            // With no item animator, swapping six items for the full list on expand redraws at
            // once instead of animating each change.
            binding.rvEmoji.itemAnimator = null
            // The click listener below does nothing if the first queued entry is not an
            // AbstractChatFragment. Its !! relies on this branch running only when the selected
            // message is non-null.
            binding.rvEmoji.adapter = contentAdapter
            // 点击表情回复当前消息
            contentAdapter.addOnItemChildClickListener(R.id.tv_emoji) { adapter, _, position ->
                (UserRepository.peekFirstQueued() as? AbstractChatFragment)?.sendEmojiReply(adapter.getItem(position) as EmojiItem, chatMessageBean!!)
            }
            // 展开全部表情
            binding.ivExpand.click(300L) {
                // refreshEmojis hides this control once expanded, so in practice the toggle only
                // goes from false to true.
                expanded = !expanded
                refreshEmojis()
            }
            refreshEmojis()
        }
    }

    // 未展开时只显示前 6 个表情
    fun refreshEmojis() {
        // Once everything is listed the expand control is hidden.
        binding.ivExpand.visibility = if (expanded) GONE else VISIBLE
        contentAdapter.submitList(
            if (expanded) emojis else emojis.take(6)
        )
    }

}
