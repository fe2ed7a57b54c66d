/*
 * Hosts one chat page: a team chat in CountdownPresenter or a one-to-one chat in ChatP2PFragment2.
 * The page is chosen from intent extras or, when those give no account, from the NIM notification
 * payload. handleIntent runs from initView and again from onNewIntent. It resolves the account,
 * resets the view model only when the chat changes, updates ChatSessionHolder, reuses or replaces
 * the fragment, and registers the activity as a message listener. Gift messages from others in the
 * current conversation play an animation on the main PAG view, and the end of any of the three PAG
 * views hides all three. onReleased removes the animation and message listeners.
 */
package com.teltezo.aircraft.ui.features.chat

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.coroutineScope

import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.netease.nimlib.session.IMMessageImpl
import com.teltezo.aircraft.WaitsAircraftBaseActivity
import com.teltezo.aircraft.databinding.ActivityChatBinding
import com.teltezo.aircraft.im.chat.viewholder.GiftAttach

import java.io.Serializable

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.libpag.PAGScaleMode
import org.libpag.PAGView

import unnamed.AbstractChatFragment
import unnamed.ChatP2PFragment2
import unnamed.ChatPage
import unnamed.ChatSessionHolder
import unnamed.CountdownPresenter
import unnamed.DeviceUtils
import unnamed.GiftAttachConverter
import unnamed.PagAnimationListener
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener
import unnamed.UserRepository
import unnamed.isValidGiftId

class ChatActivity : WaitsAircraftBaseActivity<ActivityChatBinding, ChatViewModel>(),
    PagAnimationListener, V2NIMMessageListener, ChatPage {

    // 当前显示的聊天页面
    var chatFragment: AbstractChatFragment? = null

    /**
     * Sets resize mode before the base configuration and returns the same mBar it was given,
     * ignoring super's return value.
     */
    override fun configImmersionBar(mBar: ImmersionBar): ImmersionBar {
        // 设置软键盘弹起方式 - 顶起输入框
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.configImmersionBar(mBar)
        return mBar
    }

    /**
     * Observed with the activity as lifecycle owner, so every emission of userLiveData marks the
     * session initialized.
     */
    override fun onPostInit() = viewModel.userLiveData.observe(this) { receiver() }

    // The peer user has loaded, so the chat shown now has finished setting up (handleIntent
    // clears the flag for each new chat).
    private fun receiver() {
        ChatSessionHolder.instance.initialized = true
    }

    override fun onReleased() {
        removeAnimationListeners()
        // 移除监听
        UserRepository.messageService.removeMessageListener(this)
    }

    override fun onAnimationEnd(view: PAGView) {
        binding.animation.visibility = View.GONE
        binding.animationOverlay.visibility = View.GONE
        binding.animationSputtering.visibility = View.GONE
    }

    /************************************** 重写 ******************************************/

    override fun onDestroy() {
        // Drops the fragment reference after the base class has torn down.
        super.onDestroy()
        chatFragment = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see this intent before handleIntent switches the
        // chat.
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * 新消息监听 - 礼物动画显示
     */
    override fun onReceiveMessages(messages: MutableList<V2NIMMessage>?) {
        // A null list is treated as empty. Only messages from others whose conversationId matches
        // the id built from chatAccountId pass. That id is a team id when vestTeam is true and a
        // P2P id otherwise.
        val giftMessages = messages.orEmpty()
            // 非自己发送的消息才可能触发礼物动画
            .filter { !it.isSelf }
            .filter { message ->
                // 是否是当前会话的消息
                message.conversationId == V2NIMConversationIdUtil.conversationId(
                    viewModel.chatAccountId,
                    if (viewModel.vestTeam) V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM
                    else V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P
                )
            }

        // 筛选礼物消息
        for (message in giftMessages) {
            // 礼物消息处理 - 显示礼物动画
            val attach = GiftAttachConverter.toGiftAttach(message)
            val gift = attach.gift

            val giftId = gift.id!!
            // Each qualifying message starts its own animation launch, so several gifts in one
            // batch each call showGiftAnimation.
            if (giftId.isValidGiftId) {
                showGiftAnimation(giftId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Turns off notifications each time the chat comes to the foreground.
        UserRepository.setNotificationEnabled(false)
    }

    /**
     * Runs in the lifecycle scope with an empty exception handler, so a failed path lookup or
     * image fetch is dropped silently. A valid PAG path plays directly. Otherwise the view is
     * hidden, a gift image is fetched, and only a non-null bitmap is shown and played through
     * setAttach.
     */
    fun showGiftAnimation(giftId: Long) {
        lifecycle.coroutineScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, _ -> },
            CoroutineStart.DEFAULT
        ) {
            // 数量
            val n = 2

            // 查找
            val path = binding.animation.setPath(
                giftId = giftId,
                giftCount = n
            )

            // 判断
            if (path.isValidPAGGiftPath) {
                // 显示
                binding.animation.visibility = View.VISIBLE

                // 播放
                binding.animation.play()

            } else {
                // The coroutine already runs on Main, and the immediate dispatcher applies the
                // change without a re-dispatch.
                withContext(Dispatchers.Main.immediate) {
                    // 不显示
                    binding.animation.visibility = View.GONE
                }
                // 加载
                fetchGiftImage(
                    context = this@ChatActivity,
                    giftId = giftId,
                    n = n
                )?.let { bitmap ->
                    withContext(Dispatchers.Main.immediate) {
                        // 显示
                        binding.animation.visibility = View.VISIBLE

                        // 设置
                        binding.animation.setAttach(
                            bitmap = bitmap
                        ).play()
                    }
                }
            }
        }
    }

    /**
     * 移除监听 - 底图+遮罩+水花
     */
    fun removeAnimationListeners() {
        // Undoes the three addListener calls from initView.
        binding.animation.removeListener(this)
        binding.animationOverlay.removeListener(this)
        binding.animationSputtering.removeListener(this)
    }

    fun handleIntent(
        intent: Intent
    ) {
        // A missing extra becomes "", which the blank check below sends down the notification
        // path.
        var account = intent.getStringExtra("chat_account_id").orEmpty()
        var isTeamMessage = false
        if (account.isBlank()) {
            // 消息通知进入聊天界面
            val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 34) {
                intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", ArrayList::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as? ArrayList<*>
            }
            val messages = serializable as List<*>?
            val list = (messages ?: emptyList<Any>()).filterIsInstance<IMMessageImpl>()
            if (list.isEmpty()) {
                // Nothing else is set up; the activity closes when no account can be found.
                finish(); return
            } else {
                // The first message decides the chat: for a team it yields the session id,
                // otherwise the sender's id.
                isTeamMessage = list.first().sessionType == SessionTypeEnum.Team
                val teamMessage = list.first()
                // 群聊取会话 ID，单聊取发送者 ID
                account = if (isTeamMessage) teamMessage.sessionId else teamMessage.senderId
            }
        }
        // A copy of the incoming extras with the resolved account written over any existing value.
        val bundle = Bundle(intent.extras ?: Bundle()).also {
            it.putString("chat_account_id", account)
        }
        if (isTeamMessage) {
            bundle.putString("key_kind", "vest_team")
        }
        // True when the notification was a team message or the original extras already carried
        // key_kind "vest_team".
        val curr = bundle.getString("key_kind") == "vest_team"
        // The view model is reinitialised only when the account or the team flag changes.
        // Reopening the same chat from a notification keeps its state.
        if (viewModel.chatAccountId != account || viewModel.vestTeam != curr) {
            viewModel.onNewIntent(intent, bundle, true)
        }
        ChatSessionHolder.instance.accountId = account
        ChatSessionHolder.instance.isTeam = curr
        // Stays false until receiver runs after the view model's user data arrives for this chat.
        ChatSessionHolder.instance.initialized = false
        val currFragment = if (curr) CountdownPresenter::class.java else ChatP2PFragment2::class.java
        val fragment = chatFragment
        // A fragment with no arguments or no account counts as "", so it matches only an empty
        // account.
        val sameAccount = (fragment?.arguments?.getString("chat_account_id") ?: "") == account
        // The current fragment is reused only when both its class and its account match. It gets a
        // copy of the intent carrying the merged bundle.
        if (fragment != null && fragment.javaClass == currFragment && sameAccount) {
            val newIntent = Intent(intent)
            newIntent.putExtras(bundle)
            if (fragment is ChatP2PFragment2) {
                fragment.onNewIntent(newIntent)
            } else if (fragment is CountdownPresenter) {
                fragment.onNewIntent(newIntent)
            }
        } else {
            // Otherwise every fragment in the manager is removed, not only chatFragment, and the
            // new page is added. commitAllowingStateLoss lets this commit run even after the state
            // has been saved.
            val newFragment: AbstractChatFragment = if (curr) CountdownPresenter() else ChatP2PFragment2()
            newFragment.arguments = bundle
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            for (oldFragment in fragmentManager.fragments) {
                transaction.remove(oldFragment)
            }
            transaction.add(binding.flContainer.id, newFragment).commitAllowingStateLoss()
            chatFragment = newFragment
        }
        // Only the one-to-one path makes the container visible; the team path leaves its
        // visibility as it was.
        if (!curr) binding.flContainer.visibility = View.VISIBLE
        // 消息监听
        UserRepository.messageService.addMessageListener(this)
    }
    /**
     * 初始化视图
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 启用缓存
        binding.animation.setCacheEnabled(true)
        // A repeat count of 1 plays each animation once per play(), and Stretch scales it to fill
        // the view's bounds.
        binding.animation.setRepeatCount(1)
        binding.animation.setScaleMode(PAGScaleMode.Stretch)

        // 启用缓存
        binding.animationOverlay.setCacheEnabled(true)
        binding.animationOverlay.setRepeatCount(1)
        binding.animationOverlay.setScaleMode(PAGScaleMode.Stretch)

        // 启用缓存
        binding.animationSputtering.setCacheEnabled(true)
        binding.animationSputtering.setRepeatCount(1)
        binding.animationSputtering.setScaleMode(PAGScaleMode.Stretch)

        // The end of each animation hides the views again (onAnimationEnd); onReleased removes
        // these listeners.
        binding.animation.addListener(this)
        binding.animationOverlay.addListener(this)
        binding.animationSputtering.addListener(this)

        // 状态栏
        binding.vStatus.apply {
            // The spacer view's height is set to the status bar height, and reassigning
            // layoutParams makes the new height take effect.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.height = DeviceUtils.statusBarHeight()
            layoutParams = params
        }

        // 传入 - 用于参数处理
        handleIntent(intent)
    }

}
