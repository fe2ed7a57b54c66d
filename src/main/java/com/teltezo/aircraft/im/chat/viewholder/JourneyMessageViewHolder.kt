/*
 * Renders a chat message that shows a shared journey. addViewToMessageContainer inflates the
 * journey layout into the base message container and keeps its binding. The full bindData then
 * reads the journey from the message attachment and fills in the avatar, name, text and media
 * grid, and sets the tap that opens the journey detail. addViewToMessageContainer has to run
 * before bindData, because the binding stays null until then and the journey fields are skipped.
 * The shared bubble background is cleared, and the time label falls back to the current time when
 * createTime is 0.
 */
package com.teltezo.aircraft.im.chat.viewholder

import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder
import com.netease.yunxin.kit.common.utils.ScreenUtils
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.im.R
import com.teltezo.aircraft.im.databinding.ChatViewHolderJourneyBinding
import unnamed.openJourneyDetail
import unnamed.ClickDispatcher3
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import unnamed.ChatMessageUtils
import unnamed.DimenUtils
import unnamed.UserRepository
import unnamed.bindBaseMessage
import unnamed.ViewClickUtils
import java.util.Locale
import unnamed.load

class JourneyMessageViewHolder(binding: ChatBaseMessageViewHolderBinding, private val viewType: Int) :
    NormalChatBaseMessageViewHolder(
        binding,
        viewType
    ) {

    /**
     * Set only in addViewToMessageContainer. While it is null, the run block in bindData does
     * nothing, so the journey fields are left as they were.
     */
    private var binding: ChatViewHolderJourneyBinding? = null

    companion object {
        // A thumbnail's click (ClickDispatcher3 16).
        @JvmStatic
        fun onMediaItemClick(journey: JourneyResponse, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // This has the same gate as the root tap in bindData: the detail page opens only when
            // peekFirstQueued returns a non-null value.
            if (UserRepository.peekFirstQueued() != null) {
                openJourneyDetail(journey.id)
            }
        }
    }

    override fun addViewToMessageContainer() {
        val binding = ChatViewHolderJourneyBinding.inflate(
            LayoutInflater.from(parent.context), messageContainer, true
        )

        binding.root.updateLayoutParams {
            // The width is the display width minus dpToPx(124). For example, if dpToPx(124) gives
            // 372px on a 1080px-wide display, the card is 708px wide.
            width = ScreenUtils.getDisplayWidth() - DimenUtils.dpToPx(124)
        }
        this.binding = binding
    }

    override fun bindData(bean: ChatMessageBean?, i: Int, list: List<*>) {
        super.bindData(bean, i, list)
        // The payload overload runs the same base-message binding as a full bind, so partial
        // refreshes keep that header state up to date.
        baseViewBinding.bindBaseMessage(bean)
    }

    override fun bindData(bean: ChatMessageBean, bean1: ChatMessageBean?) {
        super.bindData(bean, bean1)
        baseViewBinding.bindBaseMessage(bean)

        // If the attachment is missing or of another type, this uses an empty JourneyAttach, and a
        // null journey becomes JourneyResponse.Empty. The binding below then shows blanks instead
        // of failing.
        val journeyAttach = (bean.messageData.attachment as? JourneyAttach) ?: JourneyAttach()
        val journey = journeyAttach.journey ?: JourneyResponse.Empty
        val medias = journey.tripMedias ?: emptyList()

        this.binding?.run {
            // The handler is reset on every bind, so a recycled holder opens the journey it
            // currently shows. The 300 ms window passed to setThrottledClick spaces out repeated
            // taps.
            ViewClickUtils.setThrottledClick(root, 300L) {
                // Navigation happens only while a chat page is open; otherwise the tap
                // does nothing.
                if (UserRepository.peekFirstQueued() != null) {
                    openJourneyDetail(journey.id)
                }
            }

            // When the journey has no user, load receives null and tvName gets an empty string.
            ivAvatar.load(journey.user?.let { UserEntityHelper.getAvatarUrl(it) })
            tvName.text = journey.user?.username ?: ""

            tvContent.text = journey.tripContent ?: ""
            // Blank text hides the view, so whitespace-only content such as "  " takes no space.
            tvContent.isVisible = !journey.tripContent.isNullOrBlank()

            llMedias.isVisible = medias.isNotEmpty()
            // A new adapter is built on every bind, so a recycled holder never shows the previous
            // journey's thumbnails.
            llMedias.itemAnimator = null
            // The grid gets tripMediasCount separately from the list it is given. With no media,
            // the grid is also hidden above.
            llMedias.adapter = JourneyMessageImageGridAdapter(journey.tripMediasCount).apply {
                submitList(medias)
                // Taps on an R.id.iv_small child go to a ClickDispatcher3 that is built from this
                // journey and 16.
                addOnItemChildClickListener(R.id.iv_small, ClickDispatcher3(journey, 16)::onItemClick)
            }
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

        // A createTime of 0 shows the current time. This overwrites the label that super.setTime
        // wrote.
        val time =
            if (data.createTime == 0L) System.currentTimeMillis() else data.createTime
        baseViewBinding.tvTime.text = ChatMessageUtils.formatMessageTime(time, Locale.getDefault())
    }
}
