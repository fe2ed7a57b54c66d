/*
 * Renders a random-QA custom message as a card sized to the screen width minus a fixed margin. On
 * a full bind it reads the info block from the message attachment, shows its content, and sets a
 * prompt line that depends on whether the current user sent the message. Tapping the card hands
 * the "random-qa" action to the chat fragment returned by peekFirstQueued.
 * addViewToMessageContainer must run first, because the binding stays null until it does.
 */
package com.teltezo.aircraft.im.chat.viewholder

import android.view.LayoutInflater
import androidx.core.view.updateLayoutParams
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder
import com.netease.yunxin.kit.common.utils.ScreenUtils
import com.teltezo.aircraft.im.databinding.ChatViewHolderRandomQaBinding
import unnamed.AbstractChatFragment
import unnamed.ChatMessageUtils
import unnamed.DimenUtils
import unnamed.UserRepository
import unnamed.bindBaseMessage
import unnamed.ViewClickUtils
import java.util.Locale

class RandomQAMessageViewHolder(
    binding: ChatBaseMessageViewHolderBinding,
    private val viewType: Int
) : NormalChatBaseMessageViewHolder(binding, viewType) {

    /**
     * Stays null until addViewToMessageContainer inflates the layout. Until then, bindData leaves
     * the card's views unset.
     */
    private var binding: ChatViewHolderRandomQaBinding? = null

    override fun addViewToMessageContainer() {
        val binding = ChatViewHolderRandomQaBinding.inflate(
            LayoutInflater.from(parent.context), messageContainer, true
        )
        binding.root.updateLayoutParams {
            // The card is as wide as the display minus dpToPx(124), the same rule the other custom
            // cards use.
            width = ScreenUtils.getDisplayWidth() - DimenUtils.dpToPx(124)
        }
        this.binding = binding
    }

    override fun bindData(bean: ChatMessageBean?, i: Int, list: List<*>) {
        super.bindData(bean, i, list)
        // The payload overload repeats bindBaseMessage so partial refreshes keep the base message
        // header in step.
        baseViewBinding.bindBaseMessage(bean)
    }

    override fun bindData(bean: ChatMessageBean, bean1: ChatMessageBean?) {
        super.bindData(bean, bean1)
        baseViewBinding.bindBaseMessage(bean)

        // A missing attachment falls back to an empty attach, and a missing info to an empty Info
        // with encounterId 0 and null content. The card then renders empty instead of throwing.
        val attach = (bean.messageData.attachment as? RandomQAMessageViewHolderAttach)
            ?: RandomQAMessageViewHolderAttach()
        val info = attach.info ?: RandomQAMessageViewHolderAttach.Info()
        this.binding?.run {
            // Null content sets the TextView to empty text.
            tvRandomQa.text = info.content
            // Tapping passes the "random-qa" action and the whole bean to onActionClick.
            // Nothing happens when no chat page is open.
            ViewClickUtils.setThrottledClick(this.root, 300L) {
                // The handler is rebuilt on each bind, so it captures this bind's bean. It looks
                // up the fragment only when the tap happens, not at bind time.
                UserRepository.peekFirstQueued()?.let {
                    (it as AbstractChatFragment).onActionClick(
                        root.context,
                        "random-qa",
                        bean
                    )
                }
            }
            // The prompt depends on the sender: messages sent by the current user get the shorter
            // prompt, and other users' messages get the longer one.
            tvFinishQa.text =
                if (bean.message.isSelf()) "点击回应" else "点击回应，完成礼物任务"
        }
    }

    override fun needMessageClickAndExtra(): Boolean = true

    /** 当前消息类型若需要设置背景相关，由子类自行重写此方法 */
    override fun onMessageBackgroundConfig(data: ChatMessageBean?) {
        // 清除公共消息背景
        baseViewBinding.contentWithTopLayer.setBackgroundResource(android.R.color.transparent)
    }

    override fun setTime(data: ChatMessageBean, lastMessage: ChatMessageBean?) {
        super.setTime(data, lastMessage)

        // When createTime is 0 the label shows the current time, and it replaces whatever
        // super.setTime set.
        val time =
            if (data.createTime == 0L) System.currentTimeMillis() else data.createTime
        baseViewBinding.tvTime.text = ChatMessageUtils.formatMessageTime(time, Locale.getDefault())
    }

}
