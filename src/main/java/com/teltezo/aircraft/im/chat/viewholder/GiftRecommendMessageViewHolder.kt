/*
 * Shows a gift-recommendation message as a chat row: it inflates its own tip layout into the base
 * message container, then fills it with a gift icon, a title, two avatars and a tap handler that
 * opens a gift dialog. A full bind reads the message attachment. A partial bind carrying
 * PAYLOAD_REFRESH_USER redraws only the avatars. The usual names, avatars, status and bubble
 * background are hidden. The displayed time falls back to the current clock when createTime is 0.
 */
package com.teltezo.aircraft.im.chat.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder
import com.netease.yunxin.kit.common.utils.ScreenUtils
import com.netease.yunxin.kit.corekit.im2.provider.V2MessageProvider
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.im.databinding.ChatViewHolderGiftRecommendBinding

import java.util.Locale

import unnamed.AbstractChatFragment
import unnamed.ChatIdentityHelper
import unnamed.UserRepository
import unnamed.UserSession
import unnamed.bindBaseMessage
import unnamed.DimenUtils
import unnamed.ChatMessageUtils.formatMessageTime
import unnamed.ViewClickUtils
import unnamed.load

class GiftRecommendMessageViewHolder(
    binding: ChatBaseMessageViewHolderBinding,
    viewType: Int,
) : NormalChatBaseMessageViewHolder(binding, viewType) {

    private val viewType = viewType

    /**
     * Stays null until addViewToMessageContainer runs, and both bind paths skip their work while
     * it is null.
     */
    private var binding: ChatViewHolderGiftRecommendBinding? = null

    override fun addViewToMessageContainer() {
        val tipBinding = ChatViewHolderGiftRecommendBinding.inflate(
            LayoutInflater.from(parent.context),
            messageContainer,
            true
        )
        // For example, on a 1080 px wide display at density 3, 124 dp is 372 px, so the tip is 708
        // px wide.
        tipBinding.root.updateLayoutParams<ViewGroup.LayoutParams> {
            width = ScreenUtils.getDisplayWidth() - DimenUtils.dpToPx(124)
        }
        binding = tipBinding
    }

    /**
     * Partial-update path: title, icon and click handler keep the values from the last full bind,
     * and only avatars are redrawn, once for each matching payload entry, so a duplicated entry
     * redraws twice.
     */
    override fun bindData(data: ChatMessageBean?, position: Int, payloads: List<*>) {
        super.bindData(data, position, payloads)
        baseViewBinding.bindBaseMessage(data)
        val binding = this.binding
        if (binding != null && data != null) {
            payloads.forEach { payload ->
                if (payload == PAYLOAD_REFRESH_USER) {
                    refreshAvatar(binding, data)
                }
            }
        }

    }

    override fun bindData(data: ChatMessageBean, lastMessageBean: ChatMessageBean?) {
        super.bindData(data, lastMessageBean)
        baseViewBinding.bindBaseMessage(data)

        // An attachment of any other type, or none, falls back to GiftRecommendAttach.Empty, so
        // info is always read before the binding check.
        val attach = data.messageData.attachment as? GiftRecommendAttach
        val info = (attach ?: GiftRecommendAttach.Empty).getRequireInfo()
        val binding = this.binding ?: return

        // The icon address is built from giftId alone.
        binding.ivIcon.load("https://assets.example/gift/${info.giftId}.png")
        binding.tvTitle.text = info.title

        refreshAvatar(binding, data)

        // Taps closer together than 300 ms are ignored. The dialog opens only when UserRepository has a
        // queued entry.
        ViewClickUtils.setThrottledClick(binding.llTip, 300L) {
            // The first queued entry is cast to AbstractChatFragment, so it must be one; the
            // dialog then opens for this message's giftId with true.
            UserRepository.peekFirstQueued()?.let {
                (it as AbstractChatFragment).showGiftDialog(info.giftId, true)
            }
        }
    }

    /**
     * The first avatar comes from the conversation identity, falling back to the current user. The
     * second comes from the peer identity in the conversation's server extension, falling back to
     * the cached user for the receiver on own messages or the sender on incoming ones.
     */
    private fun refreshAvatar(binding: ChatViewHolderGiftRecommendBinding, data: ChatMessageBean) {
        val avatar1 = ChatIdentityHelper.getIdentity(
            data.message.conversationId
        )?.displayAvatar.orEmpty()
        val avatar2Identity = ChatIdentityHelper.serverExtensions[data.message.conversationId]?.getPeerIdentity(
            UserRepository.getCurrentAccount()!!
        )
        val avatar2 = avatar2Identity?.displayAvatar.orEmpty()

        // Since iv1 is always visible here, its fade below depends only on message age.
        binding.iv1.isVisible = true
        binding.iv1.load(avatar1.ifBlank {
            UserEntityHelper.getAvatarUrl(UserSession.currentUser())
        })
        if (data.message.isSelf) {
            // On own messages the second avatar appears only once V2MessageProvider.isPeerRead
            // reports the peer has read it.
            binding.iv2.isVisible = V2MessageProvider.isPeerRead(data.message)
            binding.iv2.load(avatar2.ifBlank {
                UserEntityHelper.getAvatarUrl(UserRepository.userCache[data.message.receiverId])
            })
        } else {
            binding.iv2.isVisible = true
            binding.iv2.load(avatar2.ifBlank {
                UserEntityHelper.getAvatarUrl(UserRepository.userCache[data.message.senderId])
            })
        }

        // Only messages created less than 5 seconds ago fade in: alpha
        // 0 to 1 over 300 ms after a 1 s delay. Any running fade is cancelled first so rebinds
        // don't stack. Every other case is forced to full alpha, so a recycled view keeps no
        // partial fade.
        if (binding.iv1.isVisible && System.currentTimeMillis() - data.createTime < 5000) {
            binding.iv1.alpha = 0f
            binding.iv1.animate().cancel()
            binding.iv1.animate().alpha(1f).setDuration(300).setStartDelay(1000).start()
        } else {
            binding.iv1.alpha = 1f
        }
        if (binding.iv2.isVisible && System.currentTimeMillis() - data.createTime < 5000) {
            binding.iv2.alpha = 0f
            binding.iv2.animate().cancel()
            binding.iv2.animate().alpha(1f).setDuration(300).setStartDelay(1000).start()
        } else {
            binding.iv2.alpha = 1f
        }
    }

    /**
     * All five base views are hidden, so the row shows only the tip layout.
     */
    override fun onCommonViewVisibleConfig(data: ChatMessageBean) {
        baseViewBinding.otherUsername.visibility = View.GONE
        baseViewBinding.otherUserAvatar.visibility = View.GONE
        baseViewBinding.myAvatar.visibility = View.GONE
        baseViewBinding.myName.visibility = View.GONE
        baseViewBinding.messageStatus.visibility = View.GONE
    }

    override fun needMessageClickAndExtra(): Boolean {
        return false
    }

    /**
     * Replaces the bubble background so the tip layout stands alone.
     */
    override fun onMessageBackgroundConfig(data: ChatMessageBean) {
        baseViewBinding.contentWithTopLayer.setBackgroundResource(android.R.color.transparent)
    }

    override fun setTime(messageBean: ChatMessageBean, preMsg: ChatMessageBean?) {
        // The base time text is set first and then overwritten; a createTime of 0 is shown as now.
        super.setTime(messageBean, preMsg)
        val timeValue =
            if (messageBean.createTime == 0L) System.currentTimeMillis() else messageBean.createTime
        baseViewBinding.tvTime.text = formatMessageTime(timeValue, Locale.getDefault())
    }

    companion object {
        /**
         * bindData compares payloads to this exact string with ==, so the adapter must pass this
         * value.
         */
        const val PAYLOAD_REFRESH_USER = "PAYLOAD_REFRESH_USER"
    }

}
