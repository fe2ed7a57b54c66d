package unnamed

import android.content.Context
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean

/**
 * The open chat page as message views see it: a tapped tip, gift or identity message hands its
 * action name or route to the page that the IM manager holds as the current one.
 */
interface ChatActionService {
    fun onActionClick(context: Context, action: String, message: ChatMessageBean?)

    fun handleRoute(route: String)
}
