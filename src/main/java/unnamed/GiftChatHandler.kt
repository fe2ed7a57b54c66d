/*
 * Routes a finished gift send into the matching chat screen and shows chat prompts around it.
 * openChat picks one of four entrances from the gift result: it opens ChatActivity directly for a
 * team or peer account, or launches a coroutine for task and normal chats. Each launched coroutine
 * gets the activity view model's state as its loading value and an ErrorHandler built from that
 * view model. navigable decides whether screens are started at all. targetName must be set before
 * showChatTipSuspend and is cleared after each reminder, while the shared flows carry journey page
 * events.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SpanUtils
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.base.BaseActivity
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.response.DirectBallGiftRecordResponse
import com.teltezo.aircraft.ui.features.chat.ChatActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class GiftChatHandler(val activity: BaseActivity<*, *>) {

    /**
     * When false, the team and peer branches of openChat skip starting ChatActivity but still post
     * completion.
     */
    var navigable = true
    var targetName: String? = null

    var sheetState: Action2 = TypedFactory(4)

    /**
     * Invoked by the first button of the dialog from showChatRequiredDialog.
     */
    val confirmListener = SwitchedSupplier(this, 2)
    /**
     * Posted through CancelUtils once a team or peer chat is handled, whether or not navigation
     * happened.
     */
    val completion = ChatCompletion()

    // Journey tab events shared by its pages (JourneyPageFragment collects them): reload the
    // page, refresh it on the next resume, jump to the top, show the anonymous-comment tip, and
    // an unread change that rechecks the playing video.
    val journeyShouldReload = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    /**
     * With no replay, an emission made while nobody collects is lost, and the one extra buffer
     * slot lets an emit go through without waiting on a slow collector.
     */
    val journeyShouldRefreshData = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val scrollToTop = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val vestCommentTipEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val unReadFlag = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /**
     * Runs on the activity lifecycle scope on the main dispatcher, so the chat launch is cancelled
     * when the activity is destroyed; failures go to ErrorHandler together with the loading state.
     */
    fun startChatCoroutine(
        user: UserEntity,
        entrance: String = "session",
        favorite: DirectBallGiftRecordResponse? = null,
    ) {
        val loading = activity.viewModel.state
        val errorAction = ViewModelErrorHandler(activity.viewModel, 0)
        activity.lifecycle.coroutineScope.launch(
            Dispatchers.Main + ErrorHandler(errorAction, loading, 20),
            CoroutineStart.DEFAULT,
            ChatLaunchBlock(loading, null, this, entrance, favorite, user)
        )
    }

    /**
     * Unlike startChatCoroutine, this launches in viewModelScope, so it outlives activity
     * recreation and stops only when the view model is cleared.
     */
    fun startTeamChatCoroutine(
        user: UserEntity,
        entrance: String,
        favorite: DirectBallGiftRecordResponse? = null,
    ) {
        val viewModel = activity.viewModel
        val loading = activity.viewModel.state
        val errorAction = ViewModelErrorHandler(activity.viewModel, 0)
        viewModel.viewModelScope.launch(
            Dispatchers.Main + ErrorHandler(errorAction, loading, 21),
            CoroutineStart.DEFAULT,
            ChatLaunchBlock(loading, null, entrance, favorite, this, user)
        )
    }

    suspend fun sendMessageSuspend(channelId: String) {
        //不发送任何消息
    }

    /**
     * Only the four listed types get past the first when; any other type returns without sending
     * or waiting. After a reminder is sent, the caller resumes only after a 500 ms pause.
     */
    suspend fun showChatTipSuspend(accountId: String, type: String) {
        when (type) {
            "giftAnswer",
            "vip",
            "coin",
            "wink" -> {}

            else -> return //只有以上入口才提示
        }

        //发送提醒消息
        UserRepository.sendReminderMessage(
            account = accountId,
            sessionType = V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P,
            header = when (type) {
                "giftAnswer" -> "你通过对方回应的${targetName}发起私聊"
                "vip" -> "你使用 会员特权 开启私聊"
                "coin" -> "你使用 会员特权 发起私聊"
                "wink" -> "你们已经互相wink啦"
                else -> "你向对方发起了私聊"
            },
            actionText = when (type) {
                "giftAnswer" -> "对方通过你回应的${targetName}发起私聊"
                "vip" -> "对方使用 会员特权 开启私聊"
                "coin" -> "对方使用 会员特权 发起私聊"
                "wink" -> "你们已经互相wink啦"
                else -> "对方向你发起了私聊"
            },
            action = UserFieldSetter(type, 19),
        )
        // Cleared so that a later giftAnswer tip cannot reuse this name.
        targetName = null
        delay(500.milliseconds)
    }

    fun showChatRequiredDialog(user: UserEntity) {
        //埋点-不能聊天的弹窗
        Analytics.track("chat-NotAllow", emptyMap())
        // The two lines share one message: the first uses the default size in the first grey
        // colour, the second is 12 sp in the dimmer grey.
        val message = SpanUtils.with(null)
            .append("双方互相wink（右滑卡片）才可以聊天")
            .setForegroundColor(activity.getColor(R.color.color_e6e6e8f2))
            .appendLine()
            .append("送礼物或开通会员，可立即发起私聊")
            .setFontSize(12, true)
            .setForegroundColor(activity.getColor(R.color.color_99e6e8f2))
            .create()
        // The send-gift button defers to confirmListener, the membership button opens the VIP
        // screen with this user, and the cancel button runs no action.
        val listener = Callback6 { confirmListener.invoke() }
        DialogUtils.showDialog(
            activity,
            message = message,
            gravity = 17,
            button1Text = SpanUtils
                .with(null)
                .append("送礼物")
                .appendLine()
                .append("会向%s发送手机短信提醒".format(UserEntityHelper.getPronoun(user)))
                .setFontSize(12, true)
                .setForegroundColor(activity.getColor(R.color.color_99e6e8f2))
                .create(),
            button1Color = activity.getColor(R.color.md_theme_primary),
            button2Text = "开通会员",
            button2Color = activity.getColor(R.color.color_ffffbc1e),
            button3Text = "取消",
            onButton1 = listener,
            onButton2 = Callback6 { ActivityNavigator.openVip(4, user, 0L, null, 0, 0) },
            onButton3 = Callback6 { Unit },
        )
    }

    /**
     * Starts ChatStateBlock with the flag on the lifecycle scope, with the same loading and error
     * wiring as the chat launches.
     */
    fun requestChatState(flag: Boolean) {
        val loading = activity.viewModel.state
        val errorAction = ViewModelErrorHandler(activity.viewModel, 0)
        activity.lifecycle.coroutineScope.launch(
            Dispatchers.Main + ErrorHandler(errorAction, loading, 22),
            CoroutineStart.DEFAULT,
            ChatStateBlock(loading, null, flag, this)
        )
    }

    fun openChat(giftSendData: GiftSendData, type: String) {
        val task = giftSendData.result?.directBallTaskResponse
        val chatTeamId = task?.chatTeamId
        // result is dereferenced with !! here, so a send with no result throws before any entrance
        // is chosen, even though task is read with a safe call.
        val user = giftSendData.result!!.user
        // 群组 > 私聊账号 > 任务 > 普通会话
        val entrance: ChatEntrance = if (!chatTeamId.isNullOrBlank()) {
            TeamChatEntrance(chatTeamId)
        } else if ("private".equals(task?.chatChannel, ignoreCase = true) &&
            !task?.chatPeerAccountId.isNullOrBlank()
        ) {
            // Both !! cannot throw here, because the condition above only holds when task is
            // non-null and its peer id is non-blank.
            PeerChatEntrance(task!!.chatPeerAccountId!!)
        } else if (task != null && task.taskId > 0L) {
            TaskChatEntrance(task.taskId, user)
        } else {
            NormalChatEntrance(user, type)
        }
        when (entrance) {
            is TeamChatEntrance -> {
                if (navigable) {
                    val intent = Intent(ByteEncoder.getApp(), ChatActivity::class.java)
                    intent.putExtra("chat_account_id", entrance.teamId)
                    intent.putExtra("key_kind", "vest_team")
                    Navigator.startActivity(intent)
                }
                CancelUtils.post(completion, Unit)
            }

            is PeerChatEntrance -> {
                if (navigable) {
                    val intent = Intent(ByteEncoder.getApp(), ChatActivity::class.java)
                    intent.putExtra("chat_account_id", entrance.accountId)
                    intent.putExtra("String", "session")
                    intent.putExtra("Boolean", false)
                    Navigator.startActivity(intent)
                }
                CancelUtils.post(completion, Unit)
            }

            is TaskChatEntrance -> {
                val loading = activity.viewModel.state
                val errorAction = ViewModelErrorHandler(activity.viewModel, 0)
                // The task chat runs ActionCoroutine2 with this handler and the chosen entrance on
                // the lifecycle scope; completion is not posted in this branch.
                activity.lifecycle.coroutineScope.launch(
                    Dispatchers.Main + ErrorHandler(errorAction, loading, 23),
                    CoroutineStart.DEFAULT,
                ) { ActionCoroutine2(loading, this@GiftChatHandler, entrance, 22)(this) }
            }

            is NormalChatEntrance -> {
                // The gift type is passed as the entrance string, and no favorite record is given.
                startChatCoroutine(entrance.user, entrance.type)
            }
        }
    }
}
