/*
 * Shows an image message, adding burn-after-reading, sensitive-image and live-flag handling on top
 * of the library image holder. After the base adds its views, the last container child is bound as
 * the thumbnail layout that every later bind writes to. Each bind parses the message's server
 * extension JSON; a missing or unparsable extension counts as none. The burn mask, the sensitive
 * overlay and the photo flag style then follow from that extension. The bubble background is made
 * transparent, and the time falls back to the current clock when createTime is 0.
 */
package com.teltezo.aircraft.im.chat.viewholder

import android.graphics.Color
import android.view.ViewGroup

import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatImageMessageViewHolder
import com.teltezo.aircraft.common.R as CommonR
import com.teltezo.aircraft.common.views.image.BurnMaskView
import com.teltezo.aircraft.common.views.text.PhotoFlagView
import com.teltezo.aircraft.im.R
import com.teltezo.aircraft.im.databinding.NormalChatMessageThumbnailViewHolderBinding
import com.teltezo.aircraft.im.extension.ChatImageVideoServerExtension

import java.util.Locale

import unnamed.JsonHelper
import com.google.gson.reflect.TypeToken
import unnamed.bindBaseMessage
import unnamed.DimenUtils
import unnamed.ChatMessageUtils.formatMessageTime
import unnamed.load

class ImageMessageViewHolder(
    binding: ChatBaseMessageViewHolderBinding,
    viewType: Int
) : ChatImageMessageViewHolder(binding, viewType) {

    private val viewType = viewType

    /**
     * bindData reads this without a guard, so addViewToMessageContainer must have found a child
     * before any bind.
     */
    private lateinit var thumbBinding: NormalChatMessageThumbnailViewHolderBinding

    override fun addViewToMessageContainer() {
        super.addViewToMessageContainer()
        // the thumbnail layout is the last child added to the container
        thumbBinding = messageContainer.children.lastOrNull()?.let {
            NormalChatMessageThumbnailViewHolderBinding.bind(it)
        } ?: return
    }

    override fun bindData(data: ChatMessageBean, lastMessageBean: ChatMessageBean?) {
        super.bindData(data, lastMessageBean)
        baseViewBinding.bindBaseMessage(data)

        // A missing extension becomes an empty string, and any parse exception is turned into null
        // by runCatching.
        val extensionJson = data.message.serverExtension.orEmpty()
        val extension = runCatching {
            JsonHelper.getInstance().fromJson<ChatImageVideoServerExtension>(
                extensionJson,
                object :
                    TypeToken<ChatImageVideoServerExtension>() {}.type
            )
        }.getOrNull()
        val sensitiveUrl = extension?.sensitiveUrl.orEmpty()

        // A sensitive URL takes precedence: the burn mask shows only for burn images that have no
        // sensitive URL.
        if (extension?.burn == true && sensitiveUrl.isBlank()) {
            // Own messages use ownFired, others use fired.
            val isFired =
                if (data.message.isSelf) extension.ownFired else extension.fired

            BurnMaskView.bindBurnState(
                thumbBinding.burnMask, true, isFired, false, extension.url.orEmpty(),
                false, false, null, false, 2032
            )
        } else {
            // Hidden in every other case, so a recycled row keeps no mask from an earlier message.
            thumbBinding.burnMask.hide()
        }

        if (sensitiveUrl.isNotBlank()) {
            // The sensitive image gets a fixed square size, for example 600 by 600 px at density
            // 3.
            thumbBinding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                width = DimenUtils.dpToPx(200)
                height = DimenUtils.dpToPx(200)
            }
            thumbBinding.sensitive.isVisible = true
            thumbBinding.sensitive.load(sensitiveUrl)
        } else {
            thumbBinding.sensitive.isGone = true
        }

        // The container layout must contain iv_photo_flag, or the !! throws; the live style
        // applies only when isLive is true, so a null extension gives false.
        baseViewBinding.messageContainer.findViewById<PhotoFlagView>(R.id.iv_photo_flag)!!
            .applyStyle(
                CommonR.drawable.shape_photo_flag_bottom_start_corner,
                false,
                extension?.isLive == true
            )
    }

    override fun onMessageBackgroundConfig(data: ChatMessageBean) {
        super.onMessageBackgroundConfig(data)
        baseViewBinding.contentWithTopLayer.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Same fallback as on bind: a createTime of 0 is shown as the current time.
     */
    override fun setTime(messageBean: ChatMessageBean, preMsg: ChatMessageBean?) {
        super.setTime(messageBean, preMsg)
        val timeValue =
            if (messageBean.createTime == 0L) System.currentTimeMillis() else messageBean.createTime
        baseViewBinding.tvTime.text = formatMessageTime(timeValue, Locale.getDefault())
    }

    /**
     * Partial-update path: only the base message fields are re-applied, and the thumbnail, mask
     * and flag stay as last bound.
     */
    override fun bindData(data: ChatMessageBean?, position: Int, payloads: List<*>) {
        super.bindData(data, position, payloads)
        baseViewBinding.bindBaseMessage(data)
    }
}
