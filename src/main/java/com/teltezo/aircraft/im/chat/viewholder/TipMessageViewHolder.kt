/*
 * Renders a system-style tip message whose text, text colour and clickable buttons are read from a
 * TipAttach attachment, each keyed by the current account. addViewToMessageContainer inflates the
 * tip layout once and keeps it in binding, and bindData later fills it, returning early while
 * binding is still null. Phrases in the tip text that match fixed keywords or button titles become
 * clickable spans routed through handleTipAction. Buttons not marked "replace" are instead
 * appended after the text as separate links. The overrides hide avatars, names, status, time and
 * background so only the tip shows.
 */
package com.teltezo.aircraft.im.chat.viewholder

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder
import com.netease.yunxin.kit.common.utils.ScreenUtils
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.im.databinding.ChatViewHolderTipBinding
import java.util.ArrayList
import java.util.Locale
import kotlin.math.roundToInt
import unnamed.AppUtils
import unnamed.ChatMessageUtils
import unnamed.DimenUtils
import unnamed.UserRepository
import unnamed.MediaUtils
import unnamed.bindBaseMessage

class TipMessageViewHolder(viewBinding: ChatBaseMessageViewHolderBinding, private val viewType: Int) :
    ChatBaseMessageViewHolder(viewBinding, viewType) {
    /**
     * Set only by addViewToMessageContainer; bindData does nothing to the tip view until this is
     * non-null.
     */
    private var binding: ChatViewHolderTipBinding? = null

    override fun addViewToMessageContainer() {
        // 添加自定义消息体视图
        val bind = ChatViewHolderTipBinding.inflate(
            LayoutInflater.from(parent.context),
            messageContainer,
            true
        )
        val layoutParams = bind.root.layoutParams as ViewGroup.LayoutParams
        // The tip is as wide as the display minus 124dp, regardless of its text length.
        layoutParams.width = ScreenUtils.getDisplayWidth() - DimenUtils.dpToPx(124)
        bind.root.layoutParams = layoutParams
        binding = bind
    }

    override fun bindData(message: ChatMessageBean, lastMessage: ChatMessageBean?) {
        super.bindData(message, lastMessage)
        baseViewBinding.bindBaseMessage(message)

        val context = baseViewBinding.root.context
        val messageData = message.getMessageData()
        val raw = (messageData.attachment as? TipAttach)

        // Tips, buttons and colour are all looked up under the current account, so another
        // account's entry is ignored and a missing entry gives an empty value.
        var tips = raw?.tipsMapper?.optString(UserRepository.getCurrentAccount()) ?: ""

        val buttons = ArrayList<Triple<String, String, Boolean>>()
        // Each element becomes (title, route, replace); a missing field reads as an empty string,
        // and replace is true only when position is exactly "replace".
        raw?.buttonMapper?.optJSONArray(UserRepository.getCurrentAccount())?.let { arr ->
            val size = arr.length()
            for (i in 0 until size) {
                val item = arr.getJSONObject(i)
                buttons.add(
                    Triple(
                        item?.optString("title") ?: "",
                        item?.optString("route") ?: "",
                        item?.optString("position") == "replace"
                    )
                )
            }
        }
        var color = raw?.colorMapper?.optString(UserRepository.getCurrentAccount()) ?: ""

        val bindingSave = binding ?: return
        // A blank colour uses the default tip colour; any other value is parsed below.
        if (color.isBlank()){
            bindingSave.tvTip.setTextColor(context.getColor(R.color.color_99e6e8f2))
        } else {
            val colorValue = try {
                val c = color.removePrefix("#")
                // 8 位颜色把末两位移到最前，转为 Android 的 AARRGGBB
                if (c.length == 8) {
                    val a0 = c.substring(0, 2)
                    val r = c.substring(2, 4)
                    val g = c.substring(4, 6)
                    val b = c.substring(6, 8)
                    color = "#$b$a0$r$g"
                }
                Color.parseColor(color)
            } catch (e: Exception) {
                // Any value parseColor rejects falls back to white instead of throwing.
                Color.WHITE
            }
            bindingSave.tvTip.setTextColor(colorValue)
        }
        // A blank tip hides the whole container, so buttons appended below are not shown either.
        baseViewBinding.messageContainer.visibility = if (tips.isBlank()) View.GONE else View.VISIBLE

        bindingSave.tvTip.isClickable = true
        bindingSave.tvTip.movementMethod = LinkMovementMethod.getInstance()
        val needMatches = mutableListOf(
            "成为会员", "点击举报对方", "点击查看", "10分钟", "留下印象（匿名）", "留下印象"
        )
        val buttonTitles = buttons.map { it.first }
        // All button titles are added, whatever their replace flag, so a title that also occurs in
        // the tip text is made clickable in place.
        needMatches.addAll(buttonTitles)
        bindingSave.tvTip.text = MediaUtils.buildSpans(
            tips,
            needMatches,
            { spanTag -> handleTipAction(bindingSave, message, lastMessage, buttons, spanTag) },
            { spanTag -> colorForTip(spanTag) })
        for (button in buttons) {
            val title = button.first
            val route = button.second
            val replace = button.third
            // Only buttons not marked "replace" get an extra trailing link, placed 4dp after the
            // text and always coloured with the default link colour.
            if (title.isNotBlank() && !replace){
                bindingSave.tvTip.movementMethod = LinkMovementMethod.getInstance()
                val spanBuilder = SpanUtils.with(null)
                spanBuilder.appendSpace(DimenUtils.dpToPxFloat(4, context).roundToInt())
                spanBuilder.append(title)
                spanBuilder.setClickSpan(context.getColor(R.color.color_ff1ca7ec), false) { view ->
                    onTipTextClick(route, view)
                }
                bindingSave.tvTip.append(spanBuilder.create())
            }
        }
    }

    override fun setTime(message: ChatMessageBean, lastMessage: ChatMessageBean?) {
        super.setTime(message, lastMessage)
        // 时间设置覆盖：使用聊天界面的自定义时间格式化类
        val messageTime = if (message.createTime == 0L) System.currentTimeMillis() else message.createTime
        // 调用自定义时间格式化方法（无需外部传入context）
        baseViewBinding.tvTime.text = ChatMessageUtils.formatMessageTime(messageTime, Locale.getDefault())
    }

    override fun bindData(message: ChatMessageBean?, position: Int, payloads: List<*>) {
        super.bindData(message, position, payloads)
        baseViewBinding.bindBaseMessage(message)
    }

    override fun needShowTimeView(message: ChatMessageBean?, lastMessage: ChatMessageBean?): Boolean {
        return false
    }
    override fun onCommonViewVisibleConfig(message: ChatMessageBean?) {
        baseViewBinding.otherUsername.visibility = View.GONE
        baseViewBinding.otherUserAvatar.visibility = View.GONE
        baseViewBinding.myAvatar.visibility = View.GONE
        baseViewBinding.myName.visibility = View.GONE
        baseViewBinding.messageStatus.visibility = View.GONE
    }

    override fun onMessageBackgroundConfig(message: ChatMessageBean?) {
        baseViewBinding.contentWithTopLayer.setBackgroundResource(android.R.color.transparent)
    }

    override fun needMessageClickAndExtra(): Boolean {
        return false
    }

    companion object {
        private fun colorForTip(s: String): Int {
            // Keywords with no entry here, including button titles, use the default link colour.
            val id = when {
                s == "10分钟" -> R.color.color_ff4adede
                s == "点击举报对方" -> R.color.color_fff74266
                s == "解除聊天" || s == "拉黑对方" -> R.color.color_fff74266
                s == "点击查看" -> R.color.color_fff74266
                else -> R.color.color_ff1ca7ec
            }
            return ContextCompat.getColor(AppUtils.getApplication(), id)
        }

        private fun onTipTextClick(action: String, view: View) {
            // An empty route does nothing, so a button without a route stays inert.
            if (action.isBlank()) return
            UserRepository.peekFirstQueued()?.handleRoute(action)
        }


        /**
         * Called with the text of the tapped span. The three fixed keywords map to named actions,
         * "10分钟" is matched but does nothing, and any other text is treated as a button title.
         */
        @JvmStatic fun handleTipAction(binding: ChatViewHolderTipBinding, message: ChatMessageBean, lastMessage: ChatMessageBean?, tips: ArrayList<Triple<String, String, Boolean>>, str: String) {
            when (str) {
                "10分钟" -> {
                }
                "成为会员" -> {
                    // The action is dispatched only when peekFirstQueued returns non-null;
                    // otherwise the tap has no effect.
                    UserRepository.peekFirstQueued()?.run {
                        val context = binding.tvTip.context
                        onActionClick(context,"upgrade",message)
                    }
                }
                "点击查看" -> {
                    UserRepository.peekFirstQueued()?.run {
                        val context = binding.tvTip.context
                        onActionClick(context,"quick-answer",message)
                    }
                }
                "点击举报对方" -> {
                    UserRepository.peekFirstQueued()?.run {
                        val context = binding.tvTip.context
                        onActionClick(context,"report",message)
                    }
                }
                else ->{
                    // Every button whose title equals the tapped text has its non-blank route
                    // handled, so duplicate titles dispatch each of their routes.
                    tips.forEach { (title, route) ->
                        if (title == str){
                            if (!route.isBlank()) {
                                UserRepository.peekFirstQueued()?.handleRoute(route)
                            }
                        }
                    }
                }
            }
        }
    }
}
