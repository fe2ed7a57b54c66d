/*
 * Renders custom emoji messages on a transparent background. Its own layout is inflated into
 * messageContainer, and each bind reads the ExpressionAttach info from the message. The image is
 * fitted inside a 140dp square with its aspect ratio kept, the self-tag icons are toggled, and
 * clicks on those icons open an identification dialog. The image is loaded last. The binding is
 * nullable, so a full bind stops early if the layout was never inflated.
 */
package com.teltezo.aircraft.im.chat.viewholder

import android.content.Context
import android.util.Size
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.im.databinding.ChatViewHolderCustomEmojiBinding
import unnamed.DialogUtils
import unnamed.bindBaseMessage
import unnamed.DimenUtils
import unnamed.ChatMessageUtils.formatMessageTime
import unnamed.ViewClickUtils
import java.util.Locale
import unnamed.load

class ExpressionMessageViewHolder(
    binding: ChatBaseMessageViewHolderBinding,
    private val viewType: Int
) : NormalChatBaseMessageViewHolder(binding, viewType) {

    /**
     * Stays null until addViewToMessageContainer inflates the layout.
     */
    private var binding: ChatViewHolderCustomEmojiBinding? = null

    override fun addViewToMessageContainer() {
        // With attachToParent set to true, the inflated view is added directly into
        // messageContainer.
        binding = ChatViewHolderCustomEmojiBinding.inflate(
            LayoutInflater.from(parent.context),
            messageContainer,
            true
        )
    }

    override fun needMessageClickAndExtra(): Boolean {
        return true
    }

    override fun onMessageBackgroundConfig(data: ChatMessageBean) {
        baseViewBinding.contentWithTopLayer.setBackgroundResource(
            android.R.color.transparent
        ) //  去掉背景
    }

    override fun bindData(data: ChatMessageBean, lastMessage: ChatMessageBean?) {
        super.bindData(data, lastMessage)
        baseViewBinding.bindBaseMessage(data)

        val attach = ExpressionAttach.Companion.of(data)
        val viewData = attach.requireInfo
        // Returns without sizing or loading anything if the layout was never inflated.
        val vb = binding ?: return
        // 设置宽高最大 140dp
        if (viewData.width > 0 && viewData.height > 0) {
            vb.ivEmojiImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                val size = adjustSize(
                    viewData.width,
                    viewData.height,
                    DimenUtils.dpToPx(140)
                )
                width = size.first
                height = size.second
            }
        } else {
            vb.ivEmojiImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = DimenUtils.dpToPx(140)
                height = DimenUtils.dpToPx(140)
            }
        }
        // 设置本人标识显示
        vb.ivSelfOther.isVisible = data.message.isSelf && viewData.selfTag
        vb.ivSelfMine.isVisible = data.message.isSelf.not() && viewData.selfTag
        // 绑定交互
        ViewClickUtils.setThrottledClick(vb.ivSelfMine, 300L) {
            showSelfIconTip(it.context)
        }
        ViewClickUtils.setThrottledClick(vb.ivSelfOther, 300L) {
            showSelfIconTip(it.context)
        }
        // 加载图片
        vb.ivEmojiImage.load(viewData.displayImage)
    }

    private fun showSelfIconTip(context: Context) {
        DialogUtils.showDialog(
            context = context,
            message = "该表情中的人像通过面容识别，确认为用户本人。其他用户无权收藏使用这个表情。",
            icon = R.drawable.ic_personal_identification_dialog,
            iconSize = Size(68, 28),
            button1Text = "好的",
            button1Color = context.getColor(R.color.md_theme_primary)
        )
    }

    /**
     * A createTime of 0 falls back to the current time before formatting with the default locale.
     */
    override fun setTime(data: ChatMessageBean, lastMessage: ChatMessageBean?) {
        super.setTime(data, lastMessage)
        val time = if (data.createTime == 0L) System.currentTimeMillis() else data.createTime
        baseViewBinding.tvTime.text = formatMessageTime(time, Locale.getDefault())
    }

    /**
     * A partial bind refreshes only the base message views, not the image or its size.
     */
    override fun bindData(data: ChatMessageBean?, position: Int, payloads: List<*>) {
        super.bindData(data, position, payloads)
        baseViewBinding.bindBaseMessage(data)
    }

    // 适配尺寸，保证边长最大不超过 maxLength
    private fun adjustSize(width: Int, height: Int, maxLength: Int): Pair<Int, Int> {
        if (width <= maxLength && height <= maxLength) {
            return Pair(
                width,
                height
            )
        }
        val bili = if (width >= height) {
            width.toFloat()
        } else {
            height.toFloat()
        }
        val scale = maxLength.toFloat() / bili.toFloat()
        return Pair(
            (width * scale).toInt(),
            (height * scale).toInt()
        )
    }

}
