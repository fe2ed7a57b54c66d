/*
 * Renders a chat row for a gift-light message as a card with the gift icon, a styled description
 * and a click that opens the gift dialog. The base holder calls addViewToMessageContainer to
 * inflate the card into messageContainer, and bindData then fills it from the message's
 * GiftLightAttach. The other overrides strip the usual bubble chrome: they use a transparent
 * background, hide avatars, names and status, set the time text and switch off the base click
 * handling.
 */
package com.teltezo.aircraft.im.chat.viewholder

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder
import com.netease.yunxin.kit.common.utils.ScreenUtils
import com.teltezo.aircraft.im.databinding.ChatViewHolderGiftLightBinding
import java.util.Locale
import unnamed.AbstractChatFragment
import unnamed.UserRepository
import unnamed.DimenUtils
import unnamed.ChatMessageUtils.formatMessageTime
import unnamed.load
import unnamed.bindBaseMessage
import unnamed.ViewClickUtils
import unnamed.toCategoryName
import unnamed.toCategorySuffix

/**
 * 送灯消息视图
 */
@SuppressLint("SetTextI18n")
class GiftLightMessageViewHolder(
    binding: ChatBaseMessageViewHolderBinding,
    private val viewType: Int
) : NormalChatBaseMessageViewHolder(binding, viewType) {

    /**
     * Stays null until addViewToMessageContainer inflates the card, so bindData depends on that
     * call coming first.
     */
    private var binding: ChatViewHolderGiftLightBinding? = null

    override fun addViewToMessageContainer() {
        binding = ChatViewHolderGiftLightBinding.inflate(
            LayoutInflater.from(parent.context),
            messageContainer,
            true
        ).apply {
            with(root) {
                (layoutParams as ViewGroup.LayoutParams).let {
                    // The card width is the display width minus DimenUtils.dpToPx(124), one 62
                    // unit for each side.
                    it.width = ScreenUtils.getDisplayWidth() - DimenUtils.dpToPx(62 * 2)
                    layoutParams = it
                }
            }
        }
    }

    override fun bindData(messageBean: ChatMessageBean, lastMessage: ChatMessageBean?) {
        super.bindData(messageBean, lastMessage)
        baseViewBinding.bindBaseMessage(messageBean)
        // A null attachment or one of another type falls back to GiftLightAttach.Empty, so
        // requireInfo can always be read.
        val requireInfo = ((messageBean.messageData.attachment as? GiftLightAttach) ?: GiftLightAttach.Empty).requireInfo
        // Returns after the base binding if the card was never inflated, leaving its views
        // unbound.
        val binding = this.binding ?: return
        binding.apply {
            // 礼物icon
            tvLightIcon.load("https://assets.example/gift/${requireInfo.giftId}.png")
            tvLightDesc.isSelected = true
            // A null giftName becomes empty. With percent 5 the text reads 已点亮「name」，, then the
            // category name, then " +5%", then the category suffix. SpanUtils applies setTypeface
            // to the category-name span appended just before it.
            tvLightDesc.text = SpanUtils.with(null)
                .append("已点亮「").append(requireInfo.giftName.orEmpty()).append("」，")
                .append(requireInfo.category.orEmpty().toCategoryName())
                .setTypeface(Typeface.DEFAULT_BOLD).append(" +").append(requireInfo.percent.toString()).append("%")
                .append(requireInfo.category.orEmpty().toCategorySuffix())
                .create()
            // 点击跳转聊天送灯
            ViewClickUtils.setThrottledClick(llLight, 300L) {
                (UserRepository.peekFirstQueued() as AbstractChatFragment?)?.showGiftDialog(requireInfo.giftId, false)
            }
        }
    }

    /**
     * A transparent background replaces the base message bubble.
     */
    override fun onMessageBackgroundConfig(messageBean: ChatMessageBean?) {
        baseViewBinding.contentWithTopLayer.setBackgroundResource(android.R.color.transparent)
    }

    /**
     * Hides avatars, names and send status on both sides so only the card and time remain.
     */
    override fun onCommonViewVisibleConfig(message: ChatMessageBean?) {
        baseViewBinding.apply {
            otherUsername.visibility = View.GONE
            otherUserAvatar.visibility = View.GONE
            myAvatar.visibility = View.GONE
            myName.visibility = View.GONE
            messageStatus.visibility = View.GONE
        }
    }

    override fun setTime(messageBean: ChatMessageBean, lastMessage: ChatMessageBean?) {
        super.setTime(messageBean, lastMessage)
        // A createTime of 0 is shown as the current time instead.
        baseViewBinding.tvTime.text = formatMessageTime(if (messageBean.createTime == 0L) System.currentTimeMillis()
        else messageBean.createTime, Locale.getDefault())
    }

    /**
     * Returning false opts this row out of the base class's message click and extra handling.
     */
    override fun needMessageClickAndExtra(): Boolean {
        return false
    }

    /**
     * The payload overload also reapplies bindBaseMessage, so partial refreshes keep the base
     * fields current.
     */
    override fun bindData(messageBean: ChatMessageBean?, position: Int, payloads: List<*>) {
        super.bindData(messageBean, position, payloads)
        baseViewBinding.bindBaseMessage(messageBean)
    }

}
