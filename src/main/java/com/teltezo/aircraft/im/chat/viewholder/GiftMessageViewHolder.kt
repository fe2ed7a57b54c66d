/*
 * Renders a gift chat message as a card with the gift's icon and animation, its value, a status
 * badge and an SMS-notice row. addViewToMessageContainer inflates the card once and stores it in
 * binding. The full bindData then reads the gift from the message attachment and the status fields
 * from the message's server-extension JSON, and maps them to text, colours and visibility. The
 * payload bindData only refreshes the base message and the value text. Until the card is inflated,
 * binding is null and the full bind returns after the base message is bound.
 */
package com.teltezo.aircraft.im.chat.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder
import com.netease.yunxin.kit.common.utils.ScreenUtils
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.im.databinding.ChatViewHolderGiftBinding
import com.teltezo.aircraft.im.extension.GiftMsgServerExtension

import java.util.Locale

import unnamed.ChatMessageUtils
import unnamed.unsetIfZero
import unnamed.DimenUtils
import unnamed.GiftAttachConverter
import unnamed.JsonHelper
import unnamed.Navigator
import unnamed.UserRepository
import unnamed.bindBaseMessage
import unnamed.ViewClickUtils
import unnamed.ViewUtils2
import unnamed.load

class GiftMessageViewHolder(binding: ChatBaseMessageViewHolderBinding, private val viewType: Int) :
    NormalChatBaseMessageViewHolder(binding, viewType) {

    /**
     * Holds the inflated gift card; it is null until addViewToMessageContainer runs. Both bind
     * paths check it before touching card views.
     */
    private var binding: ChatViewHolderGiftBinding? = null

    /**
     * Writes the fixed prefix plus unsetIfZero applied to the gift's acceptFee. Both bind paths
     * call it, so a payload-only rebind still refreshes the amount.
     */
    private fun bindGiftValue(
        message: ChatMessageBean,
        binding: ChatViewHolderGiftBinding
    ) {
        val giftAttach = GiftAttachConverter.extractGiftAttach(message)
        val giftBean = giftAttach.gift
        val value = giftBean.acceptFee
        val status = giftAttach.senderVipLevel

        // 展示为“可兑换xx”
        binding.tvMoney.text = "可兑换" + unsetIfZero(value)
    }

    /**
     * 根据礼物消息状态与收发方向生成展示文本。
     */
    private fun statusText(
        isSelf: Boolean,
        att: GiftMsgServerExtension,
        rule: String,
        isWxMatchTask: Boolean,
    ): String {
        var providerRoomStatus = att.status
        val clientRoomStatus = att.dateStatus
        val punchInCardEnabled = att.signAddr
        // 两种状态都缺失时：同区任务按约会状态 0 处理，其他任务按礼物状态 0 处理
        val clientExceedMatch = when {
            clientRoomStatus != null || providerRoomStatus != null -> clientRoomStatus
            rule != "taskSameArea" -> {
                providerRoomStatus = 0
                null
            }
            else -> 0
        }

        // The two sides differ only for gift status 7: it reads as received or handled on the true
        // side and as returned on the false side. bindData passes MessageHelper.isReceivedMessage
        // as isSelf.
        if (isSelf) {
            return when {
                clientExceedMatch != null && (providerRoomStatus == 0 || providerRoomStatus == 9 || providerRoomStatus == null) -> when (clientExceedMatch) {
                    0, 3 -> "待接受"
                    6 -> "已拒绝"
                    1, 5 -> if (punchInCardEnabled) "待打卡" else "待奔现"
                    2 -> "已打卡"
                    else -> ""
                }

                providerRoomStatus == 7 -> if (isWxMatchTask) "已处理" else "已收礼"
                providerRoomStatus == 3 -> "已过期"
                providerRoomStatus == 2 -> "已退回"
                providerRoomStatus == 6 -> if (isWxMatchTask) "已处理" else "已收礼"
                providerRoomStatus == 0 -> if (isWxMatchTask) "待处理" else "待收礼"
                providerRoomStatus == 1 -> if (isWxMatchTask) "已处理" else "已收礼"
                else -> ""
            }
        } else {
            return when {
                clientExceedMatch != null && (providerRoomStatus == 0 || providerRoomStatus == 9 || providerRoomStatus == null) -> when (clientExceedMatch) {
                    0, 3 -> "待接受"
                    6 -> "已拒绝"
                    1, 5 -> if (punchInCardEnabled) "待打卡" else "待奔现"
                    2 -> "已打卡"
                    else -> ""
                }

                providerRoomStatus == 7 -> "已退回"
                providerRoomStatus == 3 -> "已过期"
                providerRoomStatus == 2 -> "已退回"
                providerRoomStatus == 6 -> if (isWxMatchTask) "已处理" else "已收礼"
                providerRoomStatus == 1 -> if (isWxMatchTask) "已处理" else "已收礼"
                providerRoomStatus == 0 -> if (isWxMatchTask) "待处理" else "待收礼"
                else -> ""
            }
        }
    }

    override fun addViewToMessageContainer() {
        // attachToRoot is true, so the root is already inside messageContainer and carries that
        // container's layout params, which the next lines resize.
        val binding = ChatViewHolderGiftBinding.inflate(
            LayoutInflater.from(parent.context), messageContainer, true
        )
        val layoutParams = binding.root.layoutParams as ViewGroup.LayoutParams
        // The card width is the screen width minus 124dp. For example, on a 1080px-wide screen at
        // density 3 this gives 1080 − 372 = 708px.
        layoutParams.width = ScreenUtils.getDisplayWidth() - DimenUtils.dpToPx(124)
        binding.root.layoutParams = layoutParams
        this.binding = binding
    }

    override fun needMessageClickAndExtra(): Boolean = true

    override fun onMessageBackgroundConfig(chatBean: ChatMessageBean) {
        // Clears the shared content background so only the card layout is drawn.
        baseViewBinding.contentWithTopLayer.setBackgroundResource(android.R.color.transparent)
    }

    override fun setTime(msg: ChatMessageBean, lastBean: ChatMessageBean?) {
        super.setTime(msg, lastBean)
        // A createTime of 0 is shown as the current time rather than as the epoch.
        val timeInMillis = if (msg.createTime == 0L) {
            System.currentTimeMillis()
        } else {
            msg.createTime
        }
        baseViewBinding.tvTime.text = ChatMessageUtils.formatMessageTime(timeInMillis, Locale.getDefault())
    }

    override fun bindData(bean: ChatMessageBean, lastBean: ChatMessageBean?) {
        super.bindData(bean, lastBean)
        baseViewBinding.bindBaseMessage(bean)


        val isSelf = bean.message.isSelf
        // Only the gift and its wxRequired flag are kept. The flag switches the status wording
        // between the gift and "处理" variants.
        val giftAttach = GiftAttachConverter.extractGiftAttach(bean).run { gift to wxRequired }
        val giftBean = giftAttach.first
        val isWxMatchTask = giftAttach.second
        val giftName = giftBean.name.orEmpty()
        // A parse failure or a null result falls back to GiftMsgServerExtension.Empty, so
        // statusText and the SMS row always get a non-null object.
        val data = try {
            JsonHelper.getInstance().fromJson<GiftMsgServerExtension>(
                bean.messageData.message.serverExtension.orEmpty(), ServerExtensionType().type
            )
        } catch (e: Throwable) {
            null
        } ?: GiftMsgServerExtension.Empty
        if (binding == null) return
        binding?.apply {
            root.context.let { context ->
                ViewClickUtils.setThrottledClick(root, 300L) {
                    val currentTopFragment = UserRepository.peekFirstQueued() ?: return@setThrottledClick Unit
                    currentTopFragment.onActionClick(context, "gift-message", bean)
                }
                tvGiftName.text = giftName
                val messageClientId = bean.message.messageClientId.orEmpty()
                val icon = giftBean.icon
                var giftEffect = giftBean.giftEffect
                // For ids that Navigator.isSpecialGift matches, the effect is dropped, so pagPath
                // is set to an empty string.
                if (Navigator.isSpecialGift(giftBean.id)) {
                    giftEffect = null
                }
                // mustClick comes from isSelf, not from the received-message flag used for the
                // status text.
                val mustClick = bean.message.isSelf
                // 换了消息才重置动画状态
                if (ivGift.giftCardKey != messageClientId) {
                    ivGift.releasePlayer()
                    ivGift.giftCardKey = messageClientId
                    ivGift.playing = false
                }
                ivGift.staticImage.load(icon)
                ivGift.pagPath = giftEffect.orEmpty()
                ivGift.allowWhenUnblocked = mustClick
                ivGift.startPlayback()

                bindGiftValue(bean, binding = this)
                // The description is hidden when the rule text is null or blank.
                tvDesc.isVisible = giftBean.giftRuleDesc.isNullOrBlank().not()
                tvDesc.text = giftBean.giftRuleDesc.orEmpty()
                val statusText = statusText(
                    isSelf = MessageHelper.isReceivedMessage(bean),
                    att = data,
                    rule = giftBean.giftRule.orEmpty(),
                    isWxMatchTask = isWxMatchTask,
                )
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = statusText
                // Colours are chosen from the label text, so they must match the strings returned
                // by statusText. An empty or unknown label falls to the gray style.
                when (statusText) {
                    "待接受", "待收礼", "待处理" -> {
                        tvStatus.setTextColor(context.getColor(R.color.md_theme_primary))
                        tvStatus.setBackgroundResource(R.drawable.shape_gift_status_blue)
                    }
                    "已收礼" -> {
                        tvStatus.setTextColor(context.getColor(R.color.color_ff1aa654))
                        tvStatus.setBackgroundResource(R.drawable.shape_gift_status_green)
                    }
                    "待打卡" -> {
                        tvStatus.setTextColor(context.getColor(R.color.color_ffff9a20))
                        tvStatus.setBackgroundResource(R.drawable.shape_gift_status_yellow)
                    }
                    "待奔现" -> {
                        tvStatus.setTextColor(context.getColor(R.color.color_ffff67c6))
                        tvStatus.setBackgroundResource(R.drawable.shape_gift_status_pink)
                    }
                    "已处理", "已退回", "已过期" -> {
                        tvStatus.setTextColor(context.getColor(R.color.color_e6e6e8f2))
                        tvStatus.setBackgroundResource(R.drawable.shape_gift_status_gray)
                    }
                    else -> {
                        tvStatus.setTextColor(context.getColor(R.color.color_e6e6e8f2))
                        tvStatus.setBackgroundResource(R.drawable.shape_gift_status_gray)
                    }
                }
                // smsStatus values: 0 means pending, with an animation; 1 means delivered; 2 means
                // the notice was turned off; -1 means delivery failed. Any other value, including
                // null, hides the row.
                val tvSmsContent = data.smsStatus
                when (tvSmsContent) {
                    0 -> {
                        llSms.visibility = View.VISIBLE
                        ivSmsState.visibility = View.GONE
                        pvSmsState.visibility = View.VISIBLE
                        pvSmsState.setPath("assets://lottie/hourglass.pag")
                        // A repeat count of 0 is passed to the player before play starts.
                        pvSmsState.setRepeatCount(0)
                        pvSmsState.play()
                        // The SMS wording uses message.isSelf, not the flag passed to statusText.
                        tvSmsState.setTextColor(context.getColor(R.color.color_e6e6e8f2))
                        tvSmsState.text = if (isSelf) "正在确认手机短信是否送达…" else "正在向你发送手机短信通知…"
                    }

                    1 -> {
                        llSms.visibility = View.VISIBLE
                        pvSmsState.visibility = View.GONE
                        // A recycled view may still be playing the pending animation, so each
                        // non-pending branch stops and frees it.
                        ViewUtils2.stopAndFreePag(pvSmsState)
                        ivSmsState.visibility = View.VISIBLE
                        ivSmsState.setImageResource(R.drawable.ic_invite_success)
                        tvSmsState.setTextColor(context.getColor(R.color.color_99e6e8f2))
                        tvSmsState.text = if (isSelf) "对方已收到手机短信通知" else "你已收到手机短信通知"
                    }

                    -1, 2 -> {
                        llSms.visibility = View.VISIBLE
                        pvSmsState.visibility = View.GONE
                        ViewUtils2.stopAndFreePag(pvSmsState)
                        ivSmsState.visibility = View.VISIBLE

                        tvSmsState.setTextColor(context.getColor(R.color.color_fff74266))
                        if (tvSmsContent == 2) {
                            tvSmsState.text = if (isSelf) "对方关闭了手机短信提醒" else "你关闭了手机短信提醒"
                            ivSmsState.setImageResource(R.drawable.ic_close_circle)
                        } else {
                            tvSmsState.text = if (isSelf) "对方手机未能接收到短信" else "你的手机未能接收到短信"
                            ivSmsState.setImageResource(R.drawable.ic_info_circle_filled)
                        }
                    }

                    else -> {
                        llSms.visibility = View.GONE
                        ViewUtils2.stopAndFreePag(pvSmsState)
                    }
                }
            }
        }
    }

    /**
     * The payload rebind refreshes only the base message and the value text. The status badge,
     * animation and SMS row keep what the last full bind set.
     */
    override fun bindData(message: ChatMessageBean?, position: Int, payloads: List<*>) {
        super.bindData(message, position, payloads)
        baseViewBinding.bindBaseMessage(message)
        message?.also { msg ->
            binding?.also { it ->
                bindGiftValue(msg, it)
            }
        }
    }
}
