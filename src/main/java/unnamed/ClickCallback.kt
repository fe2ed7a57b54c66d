package unnamed

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.ui.features.scoring.ScoringActivity
import com.teltezo.aircraft.ui.features.user.UserActivity
import com.teltezo.aircraft.ui.features.user.UserViewModel
import com.teltezo.aircraft.ui.features.user.report.ReportActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The rows of the user page's more menu (UserMoreDialog): 3 rates the user, 4 releases the chat
 * after a confirm, 5 reports the user, 6 blocks or unblocks them.
 */
class ClickCallback(
    private val activity: UserActivity,
    private val kind: Int,
) : Action2 {
    override fun invoke(): Any? {
        val model = activity.viewModel as UserViewModel
        val user = model.currentUser
        when (kind) {
            3 -> Navigator.startActivity(bundleOf("Long" to model.userId), ScoringActivity::class.java)
            4 -> DialogUtils.showDialog(
                activity,
                "确定解除与${UserEntityHelper.getPronoun(user)}的聊天吗？",
                button1Text = "取消",
                button2Text = "解除聊天",
                button2Color = activity.getColor(R.color.md_theme_primary),
                onButton2 = UserProfileActions(activity, 21)
            )
            5 -> {
                // As the report deep link opens it: the user id and the pronoun the page shows
                val intent = Intent(AppUtils.getApplication(), ReportActivity::class.java)
                intent.putExtra("Long", model.userId)
                intent.putExtra("String", UserEntityHelper.getPronoun(user))
                intent.putExtra("StringThird", null as String?)
                Navigator.startActivity(intent)
            }
            else -> {
                val loading = model.state
                activity.lifecycleScope.launch(CoroutineExceptionHandler { _, e -> model.handleError(e) }) {
                    val body = SimpleFieldBody(model.userId)
                    withContext(Dispatchers.IO) {
                        if (user.blacked) LikeRepository.api().cancelBlack(body) else LikeRepository.api().addBlack(body)
                    }
                    // The reloaded user carries the new blacked flag the page and menu read
                    UserChatStatusCoroutine(1, loading, model).run()
                }
            }
        }
        return Unit
    }
}
