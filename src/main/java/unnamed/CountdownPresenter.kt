package unnamed

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.response.VestChatIdentity
import com.teltezo.aircraft.ui.features.chat.setting.ChatSettingActivity
import com.teltezo.aircraft.ui.features.deal.GiftDealActivity
import com.teltezo.aircraft.ui.features.user.report.ReportActivity
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The vest (anonymous) team chat page. Both sides talk under vest identities in an IM team that
 * lasts 24 hours: the line under the title counts down to the end, and either side can unmask,
 * open a real private chat, send vest gifts or start a voice contact.
 */
class CountdownPresenter : AbstractChatFragment() {

    private val tick = object : Runnable {
        override fun run() {
            showRemaining()
            mainHandler.postDelayed(this, 1000L)
        }
    }

    override fun initDataObserver() {
        super.initDataObserver()
        chatViewModel.responseLive.observe(viewLifecycleOwner) {
            fetchedAt = System.currentTimeMillis()
            // the title is the peer's vest name, not the team id
            it?.peerIdentity?.name?.let { name -> chatView.titleBar.setTitle(name) }
            showRemaining()
            loadUnmaskedUsers(listOfNotNull(it?.selfIdentity, it?.peerIdentity).filter { identity -> !identity.anonymous })
        }
        // Tapping the countdown explains the 24-hour limit
        typingText().setOnClickListener(ClickDispatcher2(this, 0))
        mainHandler.post(tick)
    }

    override fun onDestroyView() {
        mainHandler.removeCallbacks(tick)
        super.onDestroyView()
    }

    /**
     * A chat that is no longer active says so; an active one shows the time left until
     * expiresAt, counted from the server time of the last response.
     */
    private fun showRemaining() {
        val view = typingText()
        val response = chatViewModel.responseLive.value ?: return
        view.visibility = android.view.View.VISIBLE
        if (!"ACTIVE".equals(response.status, ignoreCase = true)) {
            view.text = "马甲聊天已失效"
            return
        }
        val expires = parseTime(response.expiresAt) ?: return
        val serverNow = parseTime(response.serverTime) ?: System.currentTimeMillis()
        val left = (expires - serverNow - (System.currentTimeMillis() - fetchedAt)).coerceAtLeast(0L) / 1000L
        view.text = String.format(Locale.US, "马甲聊天剩余 %02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60)
    }

    /**
     * An unmasked member's identity card (明牌) names its sender from the user cache: those members
     * are loaded by IM account, as a one-to-one chat loads its peer, and the rows redraw their user.
     */
    private fun loadUnmaskedUsers(identities: List<VestChatIdentity>) {
        val accounts = identities.mapNotNull { it.accid }
        if (accounts.isEmpty()) return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main + TaggedExceptionHandler(CoroutineExceptionHandler.Key, 31)) {
            accounts.forEach { account -> CustomerEntityFetcher(account, false).fetch() }
            val adapter = chatView.getMessageListView().getMessageAdapter() ?: return@launch
            adapter.notifyItemRangeChanged(0, adapter.itemCount, "PAYLOAD_REFRESH_USER")
        }
    }

    // when the response shown was received, so the countdown keeps running between fetches
    private var fetchedAt = System.currentTimeMillis()

    private fun parseTime(text: String?): Long? {
        if (text.isNullOrBlank()) return null
        text.toLongOrNull()?.let { return it }
        for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss")) {
            runCatching { SimpleDateFormat(pattern, Locale.US).parse(text)?.time }.getOrNull()?.let { return it }
        }
        return null
    }

    /**
     * Asks before the user's real identity is shown to the other side.
     */
    fun unmaskIdentity() {
        IdentityRevealDialogAction(this, 0).invoke()
    }

    private fun launchIdentityStep(variant: Byte) {
        viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main + ErrorHandler(ViewModelErrorHandler(chatViewModel, 0), chatViewModel.state, variant),
            CoroutineStart.DEFAULT,
        ) { IdentityRevealCoroutine(chatViewModel.state, this@CountdownPresenter, variant).reveal(this) }
    }

    override fun isVestEnabled(): Boolean = true

    override fun quickUnmask(): Boolean {
        launchIdentityStep(0)
        return true
    }

    override fun vestUnmask() = launchIdentityStep(0)

    // The identity card offers the private chat or the peer's profile
    override fun vestIdentity(message: ChatMessageBean?) = launchIdentityStep(1)

    // A vest chat is reported as a group (the team id), not as a user
    override fun report() {
        val intent = Intent(AppUtils.getApplication(), ReportActivity::class.java)
        intent.putExtra("String", UserEntityHelper.getPronoun(chatViewModel.getUserEntity()))
        intent.putExtra("LongSecond", chatViewModel.chatAccountId.toLongOrNull() ?: 0L)
        Navigator.startActivity(intent)
    }

    override fun filterMessage(message: ChatMessageBean): Boolean = true

    private fun openGiftPanel(giftId: Long, withProduct: Boolean) {
        val identity = chatViewModel.responseLive.value?.peerIdentity ?: return
        viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main + ErrorHandler(ViewModelErrorHandler(chatViewModel, 0), chatViewModel.state, 16),
            CoroutineStart.DEFAULT,
        ) { VestChatGiftCoroutine(withProduct, giftId).runForFragment(this@CountdownPresenter, identity) }
    }

    override fun showGiftDialog(giftId: Long, fromTask: Boolean) = openGiftPanel(giftId, true)

    override fun showGiftPanel(task: String?) = openGiftPanel(0L, false)

    // WeChat is exchanged through its dedicated gift, as the one-to-one chat suggests
    override fun requestWechat() = showGiftDialog(6011L, true)

    override fun startVoiceContact() {
        val loading = chatViewModel.state
        viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main + TaggedExceptionHandler(CoroutineExceptionHandler.Key, 31),
            CoroutineStart.DEFAULT,
        ) { SuspendActionLambda(loading).startVestCall(this@CountdownPresenter) }
    }

    override fun chatConversationType(): V2NIMConversationType = V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM

    override fun sessionType(): SessionTypeEnum = SessionTypeEnum.Team

    override fun openGiftLog() {
        Navigator.startActivity(bundleOf("Long" to chatViewModel.getUserEntity().id), GiftDealActivity::class.java)
    }

    override fun updateCurrentUserInfo() = chatViewModel.startVestLoad()

    override fun openChatSetting() {
        Navigator.startActivity(
            bundleOf("String" to chatViewModel.chatAccountId, "Long" to chatViewModel.getUserEntity().id, "key_kind" to "vest_team"),
            ChatSettingActivity::class.java,
        )
    }

    // The vest state (status, expiry, identities) can change with each message
    override fun observeChatState() = chatViewModel.startVestLoad()

    // Vest gifts are sent by the server (sendVestChatGift); the chat only reloads its state
    override fun sendGiftMessage(giftData: GiftSendData, giftType: String) = chatViewModel.startVestLoad()
}
