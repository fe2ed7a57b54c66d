package unnamed

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The journey card's anonymous-comment button while a mask is worn (status MASKED). On the
 * viewer's own anonymous post it offers to take the post's mask off (the detail page's
 * openJourneyAnonymous step, JourneyDeleteSuspend 0); on another's post it opens the mask dialog
 * (AnonymousChatDialog's MASKED view: the allow-chat switch), then the comment input.
 */
class ConfirmTapAction(
    private val view: JourneyView,
    private val data: JourneyResponse,
    private val anonymousSelf: Boolean,
    private val listener: JourneyHost,
) : Action2 {

    override fun invoke(): Any? {
        val context = view.context
        if (!anonymousSelf) {
            AnonymousChatDialog(context, data, Action2 { Unit }, Callback6 { listener.onReplyClick(data) }).show()
            return Unit
        }
        DialogUtils.showDialog(
            context,
            message = "脱掉马甲后，这条动态将公开你的真实身份",
            button1Text = "取消",
            button2Text = "脱掉马甲",
            button2Color = context.getColor(R.color.md_theme_primary),
            onButton2 = Callback6 {
                val scope = view.findViewTreeLifecycleOwner()?.lifecycleScope
                scope?.launch(CoroutineExceptionHandler { _, e -> ToastUtils2.showToast(context, e.message ?: "") }) {
                    LikeRepository.api().openJourneyAnonymous(SimpleFieldBody(data.id))
                    // Pages showing this journey reload it on this signal.
                    SwipeEventRepository.instance.emitLongId(data.id)
                    ToastUtils2.showToast(context, "已脱掉你的马甲啦")
                }
                Unit
            },
        )
        return Unit
    }
}
