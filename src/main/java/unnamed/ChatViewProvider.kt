/*
 * Returns a chat screen view or helper object, chosen by the viewType byte given at construction
 * and looked up from the fragment's title bar, chat layout or bottom layout. Some branches also
 * change what they return: types 2 and 4 resize and pad title bar buttons. Type 3 builds a banner
 * and adds it to the chat body top layout, so every call for type 3 adds another banner. Every
 * branch needs the fragment attached, since requireContext and requireActivity throw otherwise.
 */
package unnamed

import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.updateLayoutParams
import com.netease.yunxin.kit.chatkit.ui.normal.view.ChatView
import com.teltezo.aircraft.im.R
import com.teltezo.aircraft.im.views.emoji.CustomEmojiPickerView
import com.teltezo.aircraft.common.base.BaseActivity
import kotlin.math.roundToInt

internal class ChatViewProvider(private val fragment: AbstractChatFragment, private val viewType: Byte) : kotlin.Any(), Action2 {

    override fun invoke(): kotlin.Any? {
        return when (viewType) {
            // Type 0 is the mute icon, and findViewById yields null if the title bar lacks it.
            0.toByte() -> fragment.chatLayout.titleBar.findViewById<AppCompatImageView>(R.id.iv_chat_mute)
            1.toByte() -> {
                val bottom = fragment.bottomLayout()
                val emoji = bottom.viewBinding.chatMessageEmojiView
                // The cast throws ClassCastException unless the bottom layout's emoji view is a
                // CustomEmojiPickerView.
                emoji as CustomEmojiPickerView
            }
            2.toByte() -> {
                val rightActionView = fragment.chatLayout.titleBar.findViewById<ImageView>(com.netease.yunxin.kit.common.ui.R.id.iv_action)!!
                // roundToInt rounds the pixel float to the nearest whole pixel, with ties going
                // up, so 43.5 becomes 44.
                val padding = DimenUtils.dpToPxFloat(12, fragment.requireContext()).roundToInt()
                rightActionView.setPadding(padding, padding, padding, padding)

                // The right action button becomes a 44dp square with 12dp padding, a 4dp end
                // margin and no vertical margins.
                rightActionView.updateLayoutParams<FrameLayout.LayoutParams> {
                    marginEnd = DimenUtils.dpToPxFloat(4, fragment.requireContext()).roundToInt()
                    topMargin = 0
                    bottomMargin = 0
                    height = DimenUtils.dpToPxFloat(44, fragment.requireContext()).roundToInt()
                    width = DimenUtils.dpToPxFloat(44, fragment.requireContext()).roundToInt()
                }
                rightActionView
            }
            3.toByte() -> {
                val bodyTopLayout = fragment.chatLayout.chatBodyTopLayout
                val context = fragment.requireContext()
                val textView = AppCompatTextView(context).apply {
                    setPadding(DimenUtils.dpToPx(20), DimenUtils.dpToPx(4), DimenUtils.dpToPx(20), DimenUtils.dpToPx(4))
                    setBackgroundColor(Color.parseColor("#CC0052D9"))
                    setTextColor(fragment.requireContext().getColor(com.teltezo.aircraft.common.R.color.color_e6e6e8f2))
                    gravity = Gravity.CENTER
                    // This second background call replaces the one above, so the colour and the
                    // text below follow the same cache flag. True selects the first colour and
                    // message, and false or a missing entry selects the second.
                    setBackgroundColor(Color.parseColor(if (UserSession.cache[fragment.chatViewModel.chatAccountId] == true) "#FFAF0E65" else "#CC0052D9"))
                    text = if (UserSession.cache[fragment.chatViewModel.chatAccountId] == true) "性骚扰真的很low，点击查看我们的性教育课程" else "聊天内容可能骚扰到你了，我们已经向他发送了性教育课程"
                }
                bodyTopLayout.addView(textView)
                textView
            }
            4.toByte() -> {
                // The !! throws if the title bar has no back view; the button then becomes a 44dp
                // square with 6dp padding and no start margin.
                val backActionView = fragment.chatLayout.titleBar.findViewById<ImageView>(com.netease.yunxin.kit.common.ui.R.id.iv_back)!!
                val padding = DimenUtils.dpToPxFloat(6, fragment.requireContext()).roundToInt()
                backActionView.setPadding(padding, padding, padding, padding)
                backActionView.updateLayoutParams<FrameLayout.LayoutParams> {
                    marginStart = 0
                    topMargin = 0
                    bottomMargin = 0
                    height = DimenUtils.dpToPxFloat(44, fragment.requireContext()).roundToInt()
                    width = DimenUtils.dpToPxFloat(44, fragment.requireContext()).roundToInt()
                }
                backActionView
            }
            5.toByte() -> {
                val inputTips = fragment.chatLayout.rootView.findViewById<TextView>(com.netease.yunxin.kit.chatkit.ui.R.id.tv_input_tip)
                inputTips
            }
             6.toByte() -> fragment.bottomLayout().viewBinding.chatMsgInputSwitchLayout
                .findViewById<AppCompatImageView>(R.id.chatMsgInputEmoji)
            7.toByte() -> {
                val pre = GiftSendPresenter(fragment.requireActivity() as BaseActivity<*, *>,fragment.chatViewModel.state
                 ,StringCallback(fragment, 9)
                )
                // The presenter reports back to the fragment through StringCallback(fragment, 9)
                // and gets ActionDispatcher4(23) as its loading listener.
                pre.loadingListener = ActionDispatcher4(23)
                pre
            }
            8.toByte() -> {
                val giftChatView = GiftChatHandler(fragment.requireActivity() as BaseActivity<*, *>)

                giftChatView
            }
            9.toByte() -> fragment.chatView as ChatView
            // Type 10 is the title text. Every byte not listed, such as 11 or -1, gets the tele
            // play icon from the else branch.
            10.toByte() -> fragment.chatLayout.titleBar.findViewById<TextView>(R.id.tv_title)
            else -> fragment.chatLayout.titleBar.findViewById<AppCompatImageView>(R.id.iv_chat_tele_play)
        }
    }
}
