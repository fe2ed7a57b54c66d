/*
 * Customizes the chat kit's audio message row. After the parent adds views to messageContainer,
 * its last child is bound as the audio layout and its text and icon are recolored. Each bind then
 * shows an unread dot from the message's local extension, caps the container width at 180dp and
 * renders the voice-to-text area. Loading state is read from VoiceToTextTracker.pendingTasks,
 * keyed by messageClientId. setVoiceToText removes the message's entry before rendering, so the
 * result replaces the loading text.
 */
package com.teltezo.aircraft.im.chat.viewholder

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatAudioMessageViewHolder
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.im.databinding.NormalChatMessageAudioViewHolderBinding
import unnamed.ColorStateUtils
import unnamed.MessageExtensionParser
import unnamed.VoiceToTextTracker
import unnamed.bindBaseMessage
import unnamed.DimenUtils
import unnamed.ChatMessageUtils.formatMessageTime
import unnamed.roundFloatToInt
import java.util.Locale
import kotlin.math.min

open class AudioMessageViewHolder(
    binding: ChatBaseMessageViewHolderBinding,
    private val viewType: Int
) : ChatAudioMessageViewHolder(binding, viewType) {

    /**
     * Assigned only in addViewToMessageContainer; renderVoiceToText checks isInitialized before
     * touching it.
     */
    private lateinit var binding: NormalChatMessageAudioViewHolderBinding

    override fun addViewToMessageContainer() {
        // Called first, because the child lookup below relies on the views the parent places in
        // messageContainer.
        super.addViewToMessageContainer()
        // 语音布局取消息容器中的最后一个子视图
        val audioView = messageContainer.children.lastOrNull()
        // An empty container returns here and leaves binding unset.
        val vb = NormalChatMessageAudioViewHolderBinding.bind(audioView ?: return)
        binding = vb
        // 调整前景色
        vb.messageText.setTextColor(parent.context.getColor(R.color.color_e6e6e8f2))
        vb.tvTime.setTextColor(parent.context.getColor(R.color.color_e6e6e8f2))
        vb.tvVoice.setTextColor(parent.context.getColor(R.color.color_e6e6e8f2))
        // The icon tint is the same color as the three text views, wrapped as a ColorStateList.
        vb.animation.imageTintList = ColorStateUtils.toColorStateList(
            parent.context.getColor(R.color.color_e6e6e8f2)
        )
    }

    override fun bindData(data: ChatMessageBean, lastMessage: ChatMessageBean?) {
        super.bindData(data, lastMessage)
        baseViewBinding.bindBaseMessage(data)

        // Rebinds the same root with the app's binding class of that name to reach vAudioDot.
        val base = com.teltezo.aircraft.im.databinding.ChatBaseMessageViewHolderBinding.bind(baseViewBinding.root)
        val message = data.message
        val ext = MessageExtensionParser.parseLocalExtension(message)
        // A false audioRead makes the dot visible.
        val isRead = ext.audioRead
        // 设置未读标记
        base.vAudioDot.isVisible = !isRead
        // 调整时间字号
        val vb = binding
        vb.tvTime.textSize = 12f
        // 调整最大宽度
        vb.container.updateLayoutParams<ViewGroup.LayoutParams> {
            // Only ever shrinks. At density 3, 180dp is 540px, so a width of 600 becomes 540.
            // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are below any positive cap, so min keeps
            // them.
            val maxWidth = DimenUtils.dpToPxFloat(180, vb.container.context).roundFloatToInt()
            this.width = min(this.width, maxWidth)
        }
        // 调整语音转文字样式
        renderVoiceToText(data)
    }

    override fun onMessageBackgroundConfig(data: ChatMessageBean) {
        baseViewBinding.contentWithTopLayer.setBackgroundResource(
            android.R.color.transparent
        ) //  去掉背景
    }

    override fun setTime(data: ChatMessageBean, lastMessage: ChatMessageBean?) {
        super.setTime(data, lastMessage)
        // A createTime of 0 falls back to the current time, so the row still shows a formatted
        // time.
        val time = if (data.createTime == 0L) System.currentTimeMillis() else data.createTime
        baseViewBinding.tvTime.text = formatMessageTime(time, Locale.getDefault())
    }

    override fun setVoiceToText(data: ChatMessageBean) {
        // Removed before rendering, so isLoading is false and the converted text is shown instead
        // of the loading text.
        VoiceToTextTracker.pendingTasks.remove(data.message.messageClientId)
        super.setVoiceToText(data)
        renderVoiceToText(data)
    }

    /**
     * On a partial bind, voice-to-text is re-rendered only for the "voice_to_text_loading"
     * payload, while the unread dot is refreshed for any non-null data.
     */
    override fun bindData(data: ChatMessageBean?, position: Int, payloads: List<*>) {
        super.bindData(data, position, payloads)
        if (data != null && payloads.contains("voice_to_text_loading")) {
            renderVoiceToText(data)
        }
        if (data != null) {
            val base = com.teltezo.aircraft.im.databinding.ChatBaseMessageViewHolderBinding.bind(baseViewBinding.root)
            val ext = MessageExtensionParser.parseLocalExtension(data.message)
            base.vAudioDot.isVisible = !ext.audioRead
        }
        baseViewBinding.bindBaseMessage(data)
    }

    /**
     * There are three outcomes. Loading shows the container, the spinner and the loading text with
     * a 6dp start margin. A finished, non-blank result shows the container and the text with no
     * margin. A finished, blank result hides the whole container.
     */
    private fun renderVoiceToText(data: ChatMessageBean) {
        if (!::binding.isInitialized) return
        val isLoading = VoiceToTextTracker.pendingTasks.containsKey(data.message.messageClientId)
        val voiceToText = data.voiceToText
        val vb = binding
        // Equivalent to isLoading || !voiceToText.isNullOrBlank(), the same condition used for
        // tvVoice.
        vb.llVoiceToText.isVisible =
            !(!isLoading && voiceToText.isNullOrBlank())
        vb.pbVoiceToTextLoading.isVisible = (isLoading)
        // 显示区域
        vb.tvVoice.isVisible =
            isLoading || !voiceToText.isNullOrBlank()
        // 内容及样式
        vb.tvVoice.text = if (isLoading) "正在转文字..." else voiceToText
        vb.tvVoice.updateLayoutParams<LinearLayout.LayoutParams> {
            marginStart = if (isLoading) {
                DimenUtils.dpToPxFloat(6, vb.root.context).roundFloatToInt()
            } else {
                0
            }
        }
    }
}
