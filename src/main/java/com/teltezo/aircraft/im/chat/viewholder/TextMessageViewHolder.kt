/*
 * Extends the library's text message holder. After the base class inflates its text layout, this
 * class binds that layout itself. On each bind it clears the long-click listener, sets a fixed
 * text colour, strips clickable link spans, and aligns the reply preview to the sender's side. The
 * reply text also loses a trailing "|". Because binding is lateinit, bindData relies on
 * addViewToMessageContainer having found a child view first. If the container is empty, binding is
 * never set and any later access throws.
 */
package com.teltezo.aircraft.im.chat.viewholder

import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatMessageTextViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatTextMessageViewHolder
import com.teltezo.aircraft.common.R
import unnamed.ChatMessageUtils
import unnamed.bindBaseMessage
import java.util.Locale

class TextMessageViewHolder(binding: ChatBaseMessageViewHolderBinding, private val viewType: Int) :
    ChatTextMessageViewHolder(binding, viewType) {

    /**
     * Assigned only when the message container has at least one child after the base inflation.
     */
    private lateinit var binding: NormalChatMessageTextViewHolderBinding

    private fun disableLinkable() {
        // The current text is copied into a SpannableString, and every ClickableSpan across its
        // full length is removed. The result is written back, and the movement method is cleared
        // so the text no longer takes link taps.
        val spannable = SpannableString(binding.messageText.text)
        val linkSpans = spannable.getSpans(0, spannable.length, ClickableSpan::class.java)
        linkSpans.forEach(spannable::removeSpan)
        binding.messageText.text = spannable
        binding.messageText.movementMethod = null
    }

    private fun refreshReplyLayout(bean: ChatMessageBean) {
        // Messages without a reply keep the base reply layout unchanged.
        if (!bean.hasReply()) {
            return
        }

        replayBinding?.apply {
            root.updateLayoutParams<FrameLayout.LayoutParams> {
                // Own messages align the reply preview to the end, and others align it to the
                // start.
                gravity = if (bean.message.isSelf()) Gravity.END else Gravity.START
            }
            // A trailing "|" is removed. For example, "Alice: hi |" trims to "Alice: hi |", loses
            // the suffix, and trims again to "Alice: hi". Text without the bar is kept as it is.
            tvReply.text =
                if (tvReply.text.trim().endsWith("|")) tvReply.text.toString().trim().removeSuffix("|").trim() else tvReply.text
        }
    }

    override fun addViewToMessageContainer() {
        super.addViewToMessageContainer()

        // 文本消息布局为消息容器中的最后一个子 View
        val view = messageContainer.children.lastOrNull() ?: return
        val binding = NormalChatMessageTextViewHolderBinding.bind(view)

        this.binding = binding
    }

    override fun bindData(bean: ChatMessageBean, bean1: ChatMessageBean?) {
        super.bindData(bean, bean1)
        baseViewBinding.bindBaseMessage(bean)

        binding.messageText.run {
            setOnLongClickListener(null)
            setTextColor(binding.root.context.getColor(R.color.color_e6e6e8f2))
        }
        // This runs after super.bindData has set the text, so it strips the spans on the text
        // actually shown.
        disableLinkable()
        refreshReplyLayout(bean)
    }

    /** 当前消息类型若需要设置背景相关，由子类自行重写此方法 */
    override fun onMessageBackgroundConfig(data: ChatMessageBean?) {
        // 清除公共消息背景
        baseViewBinding.contentWithTopLayer.setBackgroundResource(android.R.color.transparent)
    }

    override fun onMessageStatus(data: ChatMessageBean?) {
        super.onMessageStatus(data)
        // A null status update stops after the base handling.
        refreshReplyLayout(data ?: return)
    }

    override fun onMessageUpdate(data: ChatMessageBean?) {
        super.onMessageUpdate(data)
        // After each base update the link spans are removed again from whatever text is now shown.
        disableLinkable()
    }

    override fun setTime(data: ChatMessageBean, lastMessage: ChatMessageBean?) {
        super.setTime(data, lastMessage)

        // A createTime of 0 shows the current time, and the label set by super.setTime is
        // overwritten.
        val time =
            if (data.createTime == 0L) System.currentTimeMillis() else data.createTime
        baseViewBinding.tvTime.text = ChatMessageUtils.formatMessageTime(time, Locale.getDefault())
    }

    override fun bindData(bean: ChatMessageBean?, i: Int, list: List<*>) {
        super.bindData(bean, i, list)
        // A null bean gets only the base handling. Otherwise the reply layout is refreshed before
        // the base message binding.
        bean ?: return
        refreshReplyLayout(bean)
        baseViewBinding.bindBaseMessage(bean)
    }

}
