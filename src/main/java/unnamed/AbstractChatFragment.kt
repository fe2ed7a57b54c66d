/*
 * Extends the chat kit's normal chat page with app behaviour for one conversation, leaving the
 * conversation type, session type and many actions to subclasses. onCreate reads the peer account
 * from the arguments, initViewModel picks a team or one-to-one view model, and initCustom restyles
 * the views and registers listeners that onDestroy removes again. Outgoing messages pass through
 * beforeSend, which adds a pending encounter id and can hold a text behind a sensitive-words
 * warning until the user confirms it. Action clicks and routes are sent on to launchers, dialogs
 * and coroutines. Companion fields hold pending work that the next onResume picks up.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Base64
import android.util.Pair
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import com.netease.yunxin.kit.chatkit.listener.MessageCallback
import com.netease.yunxin.kit.chatkit.listener.MessageSendParams
import com.netease.yunxin.kit.chatkit.listener.MessageUpdateType
import com.netease.yunxin.kit.chatkit.repo.ChatRepo
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo
import com.netease.yunxin.kit.chatkit.ui.R
import com.netease.yunxin.kit.chatkit.ui.common.ChatUserCache
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatViewBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.NormalChatFragment
import com.netease.yunxin.kit.chatkit.ui.normal.view.ChatView
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatBaseViewModel
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatP2PViewModel
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatTeamViewModel
import com.netease.yunxin.kit.chatkit.ui.view.input.InputState
import com.netease.yunxin.kit.chatkit.utils.ConversationIdUtils
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus
import com.teltezo.aircraft.common.R as CommonR
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.common.manager.ConfigManager
import com.teltezo.aircraft.i18n.R as I18nR
import com.teltezo.aircraft.im.chat.WrapMessageBottomLayout
import com.teltezo.aircraft.im.chat.viewholder.GiftAttach
import com.teltezo.aircraft.im.chat.viewholder.GiftRecommendAttach
import com.teltezo.aircraft.im.chat.viewholder.RandomQAMessageViewHolderAttach
import com.teltezo.aircraft.im.extension.ChatImageVideoServerExtension
import com.teltezo.aircraft.im.extension.EmojiReply
import com.teltezo.aircraft.im.views.emoji.ChatMediaEditText
import com.teltezo.aircraft.im.views.emoji.CustomEmojiPickerView
import com.teltezo.aircraft.im.views.layout.HideInputFrameLayout
import com.teltezo.aircraft.ui.features.chat.ChatActivity
import com.teltezo.aircraft.ui.features.chat.ChatViewModel
import com.teltezo.aircraft.ui.features.chat.sexy.SexyActivity
import com.teltezo.aircraft.ui.features.deep.DeepLinkActivity
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiActivity
import com.teltezo.aircraft.ui.features.mbti.result.MbtiResultActivity

import java.net.URLEncoder

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.internal.toLongOrDefault

import org.json.JSONObject

/**
 * Subclasses supply the conversation and session types and the abstract hooks at the end. As a
 * MessageCallback, beforeSend sees each outgoing message and can change it or hold it back.
 */
abstract class AbstractChatFragment : NormalChatFragment(), ChatActionService, MessageCallback {

    /**
     * Shared by every instance, so a value set while one chat page is alive is read by whichever
     * page resumes next; the static helpers take the fragment as a parameter.
     */
    companion object {
        // Pending work that is picked up by the next onResume
        @JvmField
        var showGiftPanelOnResume = false

        /**
         * onResume runs handleTask only when this is above 0 and then sets it back to 0;
         * pendingTaskId and pendingTaskName are not reset and keep their last values.
         */
        @JvmField
        var pendingTaskEncounterId = 0L

        @JvmField
        var pendingTaskId = 0L

        @JvmField
        var pendingTaskName: String = "taskReadMsgAccept"

        /**
         * Stores the encounter id and the ownership flag on the shared ChatViewModel before
         * sending, so anything on the send path that reads topicEncounterId or topicIsMine sees
         * the values for this reply.
         */
        @JvmStatic
        fun sendTopicReply(
            fragment: AbstractChatFragment,
            encounterId: Long?,
            isMySell: Boolean,
            text: String,
        ) {
            fragment.chatViewModel.let { vm ->
                vm.topicEncounterId = encounterId

                vm.topicIsMine = isMySell
            }

            fragment.viewModel.sendTextMessage(text, emptyList(), emptyMap())
        }

        @JvmStatic
        fun showSensitiveWordsDialog(
            fragment: AbstractChatFragment,
            messageText: String,
            onCancel: ActionInvoker,
            mask: Int,
        ) {
            // The mask picks the cancel action: beforeSend passes 8, and 8 (binary 01000) and 0x10
            // (binary 10000) is 0, so the caller's onCancel is used; only a mask with bit 0x10 set
            // swaps in a default callback.
            val block = DefaultCallback(12.toByte())
            val cancel: () -> Any? = if ((mask and 0x10) != 0) DefaultCallback(13.toByte()) else onCancel

            // The confirm button gets an action that carries the message text and the fragment,
            // and the cancel button gets the chosen cancel callback.
            DialogUtils.showDialog(
                fragment.requireContext(),
                "消息疑似含有性骚扰内容，如一周内被3个用户举报，你的资料页上将会对其他用户显示【性骚扰】提醒哦！",
                null, null, null, 0, 0, "取消", 0, "继续发送",
                fragment.requireContext().getColor(CommonR.color.md_theme_primary), null, 0, null, null,
                CallbackAdapter(cancel, 1.toByte()),
                ActionLambda(block, messageText, fragment, 5.toByte()), null, 54519550
            )
        }

        /**
         * Resends a held text after the user confirms the warning. A blank text returns without
         * sending anything.
         */
        @JvmStatic
        fun onSensitiveWordsConfirm(
            callback: DefaultCallback,
            s: String,
            fragment: AbstractChatFragment,
            dialog: Dialog,
        ) {
            val v = false

            when (v || s.isBlank()) {
                true -> {
                    return
                }

                else -> {
                    // The extras carry ignoreSw 1, the same key beforeSend looks for in the server
                    // extension to skip the word check, so this resend is not held a second time.
                    fragment.viewModel.sendTextMessage(
                        s, emptyList(), mapOf(
                            "ignoreSw" to 1, "swCode" to 20003
                        )
                    )
                    // After the resend, a sent event is posted and the chat is marked as
                    // harassment on the sender's side (true).
                    CancelUtils.post(fragment.chatViewModel.messageSentEvent, true)
                    fragment.markHarassment(true)
                    return
                }
            }
        }

        /**
         * The returned Job runs on the main thread in the view's lifecycle scope, so it is
         * cancelled when the fragment's view is destroyed; handleTask and the liveTakePhoto route
         * both start it.
         */
        @JvmStatic
        fun launchTakePhoto(fragment: AbstractChatFragment): Job {
            return fragment.viewLifecycleOwner.lifecycleScope.launch(
                Dispatchers.Main + TaggedExceptionHandler(CoroutineExceptionHandler.Key, 19.toByte()),
                CoroutineStart.DEFAULT,
                FragmentLaunchBlock(null, fragment, 3.toByte())
            )
        }

        /**
         * Each back press closes one layer. The popup menu goes first, then any open input panel,
         * and only when neither is open does the activity finish.
         */
        @JvmStatic
        fun handleBackPressed(fragment: AbstractChatFragment, callback: OnBackPressedCallback) {
            val popMenu = fragment.popMenu
            if (popMenu != null && popMenu.isShowing) {
                fragment.popMenu.hide()
            } else {
                val inputState = fragment.bottomLayout().inputState
                if (inputState != InputState.none) {
                    fragment.bottomLayout().hideCurrentInput()
                    // inputState is reset after hiding, so the next back press sees none and
                    // finishes the activity instead of trying to hide the input again.
                    fragment.bottomLayout().inputState = InputState.none
                } else {
                    fragment.requireActivity().finish()
                }
            }
        }
    }

    var panelState: PanelState? = null

    var extraFlag = false

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Added to VoiceToTextTracker.listeners in initCustom and removed in onDestroy.
     */
    private val messageSyncListener = ChatPageCallback(this, 5.toByte())

    /**
     * Scoped to the activity, so this fragment and the activity share one ChatViewModel instance.
     */
    private val sharedChatViewModel: ChatViewModel by activityViewModels()

    /**
     * Each lazy is built by ChatViewProvider with its own tag and resolves on first access to
     * value; the getters below cast the value to the view type they expect.
     */
    @JvmField
    val sessionViewModelLazy: Lazy<Any?> = lazy(ChatViewProvider(this, 7.toByte()))
    @JvmField
    val secondaryLazy: Lazy<Any?> = lazy(ChatViewProvider(this, 8.toByte()))

    /**
     * registerForActivityResult must run before the fragment is created, which field initializers
     * satisfy; each result goes to a FragmentResultHandler with its own tag.
     */
    val startLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FragmentResultHandler(this, 6.toByte()))
    /**
     * The multiple picker lets the user choose at most 9 items.
     */
    val imagePickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(9), FragmentResultHandler(this, 0.toByte()))
    val contentLauncher = registerForActivityResult(MediaPickContract(10.toByte()), FragmentResultHandler(this, 1.toByte()))
    val extraLauncher = registerForActivityResult(MediaPickContract(11.toByte()), FragmentResultHandler(this, 2.toByte()))
    val quickAnswerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FragmentResultHandler(this, 3.toByte()))

    @JvmField
    val chatViewLazy: Lazy<Any?> = lazy(ChatViewProvider(this, 9.toByte()))
    @JvmField
    val typingViewLazy: Lazy<Any?> = lazy(ChatViewProvider(this, 10.toByte()))
    @JvmField
    val extraViewLazy: Lazy<Any?> = lazy(ChatViewProvider(this, 11.toByte()))
    @JvmField
    val extraLayoutLazy: Lazy<Any?> = lazy(ChatViewProvider(this, 0.toByte()))
    @JvmField
    val emojiPickerLazy: Lazy<Any?> = lazy(ChatViewProvider(this, 1.toByte()))
    @JvmField
    val moreButtonLazy: Lazy<Any?> = lazy(ChatViewProvider(this, 2.toByte()))
    @JvmField
    val statusLabelLazy: Lazy<Any?> = lazy(ChatViewProvider(this, 3.toByte()))
    @JvmField
    val backIconLazy: Lazy<Any?> = lazy(ChatViewProvider(this, 4.toByte()))
    @JvmField
    val typingTextLazy: Lazy<Any?> = lazy(ChatViewProvider(this, 5.toByte()))
    @JvmField
    val emojiButtonLazy: Lazy<Any?> = lazy(ChatViewProvider(this, 6.toByte()))

    /**
     * Registered with ChatRepo in initCustom and unregistered in onDestroy.
     */
    val messageListener = ChatMessageListener(this)

    var pageSize: Int = 8

    // True until the first onResume has run
    var pendingSendFlag = true

    /**
     * Builds a successful Update result with one item, type VoiceToText and typeIndex -1, and sets
     * it on updateMessageLiveData so observers redraw that message without its text. setValue must
     * be called on the main thread.
     */
    fun clearVoiceToText(messageItem: ChatMessageBean) {
        messageItem.setVoiceToText(null)
        val result = FetchResult<Pair<MessageUpdateType, List<ChatMessageBean>>>(LoadStatus.Success)
        val list = ArrayList<ChatMessageBean>()
        list.add(messageItem)
        result.setData(Pair<MessageUpdateType, List<ChatMessageBean>>(MessageUpdateType.VoiceToText, list))
        result.setType(FetchResult.FetchType.Update)
        result.setTypeIndex(-1)
        viewModel.updateMessageLiveData.value = result
    }

    fun startQuickCall() {
        viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main + TaggedExceptionHandler(CoroutineExceptionHandler.Key, 17.toByte()),
            CoroutineStart.DEFAULT,
            FragmentLaunchBlock(null, this, 1.toByte())
        )
    }

    /**
     * Throws ClassCastException if the chat view's bottom input is not a WrapMessageBottomLayout;
     * every input-panel step in this class goes through it.
     */
    fun bottomLayout(): WrapMessageBottomLayout =
        requireChatView().bottomInputLayout as WrapMessageBottomLayout

    fun sendPickedMedia(media: List<*>, flag: Boolean) {
        // burnMode is read and then reset before the coroutine starts, so it applies to this batch
        // only. For example, after pickBurnImage sets it to true, the picked images are sent with
        // true and the next pick goes out as normal.
        val burnMode = chatViewModel.burnMode
        chatViewModel.resetBurnMode()
        val loading = chatViewModel.state
        val model = chatViewModel
        val callback = ViewModelErrorHandler(model, 0.toByte())
        // Failures go to the view model's error handler together with its loading state.
        viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main + ErrorHandler(callback, loading, 14.toByte()),
            CoroutineStart.DEFAULT,
            { SuspendTaskLambda(loading, burnMode, this@AbstractChatFragment, media, flag)(this) }
        )
    }

    /**
     * The send action gets the encounter id and the ownership flag that sendTopicReply stores on
     * the view model.
     */
    fun showTopicReplyDialog(encounterId: Long?, isMySell: Boolean) {
        requireActivity().let {
            InputDialogHelper.showInputDialog(
                it, "回应话题", null, "请输入", 0, false, 500, 6, null, "发送",
                GiftDialogAction3(this, encounterId, isMySell), 56406
            )
        }
    }

    fun pickBurnImage() {
        // Set before the picker opens so that sendPickedMedia, which reads and clears it, treats
        // the chosen image as burn-after-reading.
        chatViewModel.burnMode = true
        imagePickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly), null)
    }

    /**
     * Pads the input root by the keyboard height while the keyboard is open, otherwise by the
     * navigation bar. For example, a 48 px bar with an 800 px keyboard gives 800, and with the
     * keyboard closed (ime 0) gives 48.
     */
    fun applyBottomInsets(windowInsets: WindowInsetsCompat) {
        val navigationBars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val ime = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        val inputRoot = bottomLayout().viewBinding.chatMessageInputRoot
        val bottom = if (ime.bottom > 0) maxOf(navigationBars.bottom, ime.bottom) else navigationBars.bottom
        inputRoot.setPadding(inputRoot.paddingLeft, inputRoot.paddingTop, inputRoot.paddingRight, bottom)
    }

    /**
     * Returns null to hold the message back and param to let it go. Images and videos skip the
     * word check and get their extension rebuilt, while every other type only gets the encounter
     * id and, for text, the check.
     */
    final override fun beforeSend(param: MessageSendParams): MessageSendParams? {
        val messageType = param.message.messageType
        if (messageType != V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE
            && messageType != V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO
        ) {
            attachEncounterId(param.message)
            if (messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT) {
                val messageText = param.message.text.orEmpty()

                // A null or malformed extension makes JSONObject throw, which gives null, so the
                // check runs; only an ignoreSw of exactly 1 skips it.
                val sw = runCatching {
                    JSONObject(param.message.serverExtension).optInt("ignoreSw", 0)
                }.getOrNull()

                if (sw == null || sw != 1) {
                    // A non-empty match list against the configured words means the text is held
                    // and the user must confirm before it goes out.
                    if (SensitiveWordMatcher.match(messageText, ConfigManager.instance.receivedSexWords).isNotEmpty()) {
                        // Mask 8 keeps the given cancel action; the confirm path resends the same
                        // text with ignoreSw set, which passes this check.
                        showSensitiveWordsDialog(this, messageText, ActionInvoker(this, messageText, 9.toByte()), 8)
                        return null
                    }
                }
            }
            return param
        }

        // The extension is parsed from the message and written back as fresh JSON before the
        // encounter id is added.
        val extension = ChatImageVideoServerExtension.from(param.message)
        param.message.setServerExtension(
            JsonHelper.toJson(extension.copy(isLive = extension.isLive), false)
        )
        // This must come after setServerExtension, because the rewrite above would otherwise drop
        // the encounterId key.
        attachEncounterId(param.message)
        return param
    }

    fun showPrivateChatTip() {
        // Shows only when the list holds exactly two messages, the first has viewType 100001 and
        // the session kind is "coin". It is called after loading and after each successful send,
        // so it can show again whenever those hold.
        val messageList = requireChatView().messageList
        if (messageList.size == 2 && (messageList.first() as ChatMessageBean).viewType == 100001
            && chatViewModel.sessionKind == "coin"
        ) {
            DialogUtils.showDialog(
                requireActivity(),
                "如果对方在3天内没有回复任何消息，系统会自动把100钻石退回给你",
                "你已发起私聊", null, null, 0, 0, "好的",
                requireActivity().getColor(CommonR.color.md_theme_primary), null, 0, null, 0, null, null, null, null,
                null, 67108092
            )
        }
    }

    /** A quick reply: its picture (a server address) as an image message, else its text. */
    fun sendQuickAnswer(imagePath: String, text: String?) {
        val loading = chatViewModel.state
        // Launched in the view's lifecycle scope, so the send stops if the view is destroyed;
        // errors go to the view model's handler with its loading state.
        viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main + ErrorHandler(ViewModelErrorHandler(chatViewModel, 0), loading, 5.toByte()),
            CoroutineStart.DEFAULT,
            { SuspendActionLambda(loading).sendMediaMessages(this@AbstractChatFragment, imagePath, text) }
        )
    }

    /**
     * Runs the action inside a main-thread coroutine tied to the view, with the same error
     * handling and loading state as the other sends.
     */
    fun launchWithLoading(action: () -> Unit) {
        val loading = chatViewModel.state
        viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main + ErrorHandler(ViewModelErrorHandler(chatViewModel, 0), loading, 5.toByte()),
            CoroutineStart.DEFAULT,
            { SuspendBlock(9, null, loading, this@AbstractChatFragment, action)(this) }
        )
    }

    /**
     * For a teenager, a notice dialog is shown and charge is never called; otherwise charge runs
     * at once.
     */
    fun checkTeenMode(charge: () -> Any?) {
        if (UserManager.instance.isTeenager) {
            DialogUtils.showDialog(
                requireContext(),
                "青少年模式下不允许充值。问过你父母了吗",
                "温馨提示", null, null, 0, 0, StringResources.getString(I18nR.string.common_ok),
                requireContext().getColor(CommonR.color.md_theme_primary), null, 0, null, 0, null, null, null, null,
                null, 67108092
            )
            return
        }
        charge()
    }

    fun moreButton(): ImageView = moreButtonLazy.value as ImageView

    /**
     * Harassment in this chat (a text sent on past the sensitive-words warning): [sent] is true on
     * the sender's page and false on the receiver's, kept in UserSession.cache. The banner's words
     * follow the flag, so a changed flag builds it again.
     */
    fun markHarassment(sent: Boolean) {
        // put returns the previous value, so an unchanged flag stops here. For example, previous
        // null and sent true goes on, while previous true and sent true returns. The first mark
        // for a peer always goes on.
        if (UserSession.cache.put(chatViewModel.chatAccountId, sent) == sent) return
        (statusLabelLazy.value as TextView).visibility = View.GONE
        // Calls a new provider with the status label's tag instead of reading statusLabelLazy,
        // whose value stays cached from the first access.
        val banner = ChatViewProvider(this, 3.toByte()).invoke() as TextView
        ViewClickUtils.setThrottledClick(banner, 300L, ActionDispatcher4(25.toByte()))
    }

    /**
     * Runs after the base setup. Everything registered here (the voice-to-text listener, the repo
     * message listener and the page lists) is undone in onDestroy.
     */
    override fun initCustom() {
        super.initCustom()
        VoiceToTextTracker.listeners.add(messageSyncListener)
        ChatRepo.addMessageListener(messageListener)

        // The bottom layout gets both an insets listener and an insets animation callback, so the
        // input area follows the keyboard while it moves as well as after.
        ViewCompat.setOnApplyWindowInsetsListener(requireChatView().chatBottomLayout, FragmentResultHandler<Any?>(this, 4.toByte()))

        ViewCompat.setWindowInsetsAnimationCallback(requireChatView().chatBottomLayout, BottomInsetsAnimationCallback(this))

        (statusLabelLazy.value as TextView).let { tv ->
            val targetState = UserSession.cache[chatViewModel.chatAccountId]
            // The label is visible when the cache holds any entry for this peer, true or false,
            // and hidden only when there is none.
            tv.visibility = if (targetState != null) View.VISIBLE else View.GONE
            ViewClickUtils.setThrottledClick(statusLabelLazy.value as TextView, 300L, ActionDispatcher4(25.toByte()))
        }

        typingText().let {
            it.text = "对方正在输入..."
            it.setTextColor(requireContext().getColor(CommonR.color.color_99e6e8f2))
            it.setBackgroundColor(Color.TRANSPARENT)
            it.bringToFront()
        }

        (backIconLazy.value as ImageView).setImageResource(CommonR.drawable.ic_back)
        typingView().setTextColor(Color.WHITE)
        ViewClickUtils.setThrottledClick(typingView(), 300L, ChatPageCallback(this, 9.toByte()))

        // Binds the chat view's root again to reach the message list and rich-text views for dark
        // restyling.
        NormalChatViewBinding.bind(requireChatView().rootView).let { viewBinding ->
            viewBinding.messageView.setClipToPadding(false)
            // With clip-to-padding off, the list gets 12 dp of padding top and bottom, and items
            // scroll through that padding instead of being cut at it.
            viewBinding.messageView.setPadding(
                viewBinding.messageView.paddingLeft,
                DimenUtils.dpToPx(12),
                viewBinding.messageView.paddingRight,
                DimenUtils.dpToPx(12)
            )
            viewBinding.chatViewBottom.backgroundTintList =
                ColorStateList.valueOf(requireContext().getColor(CommonR.color.color_ff15192d))
            viewBinding.chatRichSendLayout.setBackgroundResource(CommonR.color.color_ff15192d)

            // children.first() throws NoSuchElementException if the rich send layout has no
            // children.
            viewBinding.chatRichSendLayout.children.first().setBackgroundResource(CommonR.color.color_33e6e8f2)
            viewBinding.chatRichLayout.setBackgroundResource(CommonR.color.color_ff15192d)
            viewBinding.chatRichTitleEt.setTextColor(requireContext().getColor(CommonR.color.color_e6e6e8f2))
            viewBinding.chatRichTitleEt.setHintTextColor(requireContext().getColor(CommonR.color.color_66e6e8f2))
            viewBinding.chatRichContentEt.setTextColor(requireContext().getColor(CommonR.color.color_e6e6e8f2))
            viewBinding.chatRichContentEt.setHintTextColor(requireContext().getColor(CommonR.color.color_66e6e8f2))
            viewBinding.chatRichSend.imageTintList =
                ColorStateList.valueOf(requireContext().getColor(CommonR.color.color_ff1ca7ec))
            viewBinding.chatRichSwitch.imageTintList =
                ColorStateList.valueOf(requireContext().getColor(CommonR.color.color_e6e6e8f2))

            (requireChatView().chatBodyLayout as HideInputFrameLayout).setOnDispatchTouchEvent(ChatPageCallback(this, 10.toByte()))

            ViewClickUtils.setThrottledClick(emojiButton(), 300L, ChatPageCallback(this, 0.toByte()))

            bottomLayout().viewBinding.let { vb ->
                bottomLayout().viewTreeObserver.addOnGlobalLayoutListener(EmojiPanelLayoutListener(vb, this))
                com.teltezo.aircraft.im.databinding.NormalChatMessageBottomViewBinding.bind(vb.root).let { nv ->
                    vb.chatMessageInputEt.addTextChangedListener(DispatchingTextWatcher(nv, vb, 2.toByte()))

                    ViewClickUtils.setThrottledClick(nv.btnSend, 300L, ChatPageCallback(this, 1.toByte()))

                    // With no item animator, the action row changes without animation.
                    vb.chatMessageActionContainer.itemAnimator = null
                    vb.chatMessageInputLayout.backgroundTintList =
                        ColorStateList.valueOf(requireContext().getColor(CommonR.color.color_1ae6e8f2))
                    vb.chatMessageInputEt.let { et ->
                        et.setTextColor(requireContext().getColor(CommonR.color.color_e6e6e8f2))
                        et.setHintTextColor(requireContext().getColor(CommonR.color.color_66e6e8f2))
                        // Clears any editor action handler, so the keyboard's action key has no
                        // handler here.
                        et.setOnEditorActionListener(null)
                        (et as? ChatMediaEditText)?.setOnCommitImage(ChatPageCallback(this, 2.toByte()))
                    }
                    vb.chatMessageEmojiView.setBackgroundColor(Color.TRANSPARENT)
                    vb.chatMsgInputSwitch.imageTintList =
                        ColorStateList.valueOf(requireContext().getColor(CommonR.color.color_e6e6e8f2))
                    vb.chatRichEt.setTextColor(requireContext().getColor(CommonR.color.color_e6e6e8f2))
                    vb.chatRichEt.setHintTextColor(requireContext().getColor(CommonR.color.color_66e6e8f2))
                    vb.llyReply.setBackgroundColor(Color.TRANSPARENT)
                    vb.chatMessageActionsPanel.viewTreeObserver
                        .addOnGlobalLayoutListener(ViewLayoutListener(this, vb, 0.toByte()))

                    // The more button is hidden for the system user and customer service and shown
                    // for everyone else.
                    moreButton().visibility =
                        if (!chatViewModel.isSystemUser() && !chatViewModel.isCustomerService()) View.VISIBLE else View.GONE
                    moreButton().setImageResource(CommonR.drawable.ic_more)
                    ViewClickUtils.setThrottledClick(moreButton(), 300L, ChatPageCallback(this, 3.toByte()))
                }
            }

            setIMessageItemClickListener(MessageClickHandler(this))

            // Clearing first leaves this page as the only active page, while chatPages keeps every
            // live page without adding this one twice.
            UserRepository.activeChatPages.clear()
            UserRepository.activeChatPages.add(this)
            UserRepository.chatPages.let {
                if (!it.contains(this)) {
                    it.add(this)
                }
            }

            // Bound to the view lifecycle, so the callback is removed when the view is destroyed
            // and another page's back handling is not affected.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                onBackPressed = { handleBackPressed(this@AbstractChatFragment, this) }
            )
        }
    }

    final override fun initData(bundle: Bundle) {
        // A blank account finishes the activity and no conversation id is built.
        if (accountId.isBlank()) {
            requireActivity().finish()
            return
        }

        mConversationId = ConversationIdUtils.conversationId(accountId, chatConversationType())
    }

    override fun initDataObserver() {
        super.initDataObserver()

        // The sent and update events on the shared view model, and the repository refresh event,
        // are observed only while the view exists.
        chatViewModel.messageSentEvent.observe(viewLifecycleOwner, LiveDataObserver(FragmentValueHandler(this, 1.toByte()), 10.toByte()))
        chatViewModel.updateEvent.observe(viewLifecycleOwner, LiveDataObserver(FragmentValueHandler(this, 2.toByte()), 10.toByte()))
        UserRepository.refreshEvent.observe(viewLifecycleOwner, LiveDataObserver(ChatPageCallback(this, 8.toByte()), 6.toByte()))

        (sessionViewModelLazy.value as GiftSendPresenter).channel.let {
            it.observe(
                viewLifecycleOwner,
                LiveDataObserver(SwitchedCallback(it, this, 4.toByte()), 10.toByte())
            )
        }
    }

    final override fun initView() {
        super.initView()

        chatView.titleBar.setOnBackIconClickListener(ClickDispatcher(this, 17.toByte()))
    }

    final override fun initViewModel() {
        // A team conversation gets ChatTeamViewModel and every other type gets ChatP2PViewModel.
        // ViewModelProvider(this) scopes it to this fragment, unlike the activity-scoped
        // chatViewModel.
        val modelClass: Class<out ChatBaseViewModel> =
            if (chatConversationType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) ChatTeamViewModel::class.java
            else ChatP2PViewModel::class.java

        viewModel = ViewModelProvider(this).get(modelClass)
        viewModel.init(accountId, chatConversationType())

        // Unread counts are cleared on entering a chat, except for a vest team.
        if (!chatViewModel.vestTeam) {
            ConversationRepo.clearUnreadCountByIds(
                listOf(viewModel.conversationId), null
            )
        }
    }

    fun requireChatView(): ChatView = chatViewLazy.value as ChatView

    val chatViewModel: ChatViewModel get() = sharedChatViewModel

    fun emojiButton(): View = emojiButtonLazy.value as View

    fun typingText(): TextView = typingTextLazy.value as TextView

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatScreenState.floatingShown.value = false
        conversationType = chatConversationType()
        // A missing argument gives an empty account, and initData then finishes the activity.
        accountId = arguments?.getString("chat_account_id") ?: ""
    }

    final override fun onDestroy() {
        // Pending handler work and the voice-to-text listener are removed before the base
        // teardown; the repo listener and page-list entries are removed after it.
        mainHandler.removeCallbacksAndMessages(null)
        VoiceToTextTracker.listeners.remove(messageSyncListener)
        super.onDestroy()
        ChatRepo.removeMessageListener(messageListener)
        UserRepository.activeChatPages.remove(this)
        UserRepository.chatPages.remove(this)
        // Clears the chatting account that onResume set for this peer.
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
    }

    final override fun onLoadMessage(result: FetchResult<List<ChatMessageBean>>?) {
        // The subclass filter is applied before the base class shows the list; for example, five
        // loaded messages with two rejected leave three. A null data list stays null.
        result?.let {

            result.data?.let {

                ArrayList(
                    it.filter {
                        filterMessage(it)
                    }
                )
            }.let {
                result.setData(it)
            }
        }

        super.onLoadMessage(result)

        if (!chatViewModel.isSystemUser() && !chatViewModel.isCustomerService()) {

            showPrivateChatTip()
        }
    }

    final override fun onMessageUpdate(result: FetchResult<Pair<MessageUpdateType, List<ChatMessageBean>>>) {
        // A voice-to-text failure cancels every pending conversion. The values are copied before
        // the map is cleared, so each key can still be cancelled afterwards.
        if (result.loadStatus == LoadStatus.Error) {
            val msg = result.errorMsg()
            if (msg != null && msg.res == R.string.chat_voice_to_text_failed) {
                VoiceToTextTracker.pendingTasks.values.toList().let { l ->
                    VoiceToTextTracker.pendingTasks.clear()
                    l.forEach {
                        VoiceToTextTracker.cancel(it.key)
                    }
                }
            }
        }
        super.onMessageUpdate(result)
    }

    final override fun onReceiveMessage(list: FetchResult<List<ChatMessageBean>>?) {
        // Received messages go through the same subclass filter as loaded ones before the base
        // class handles them.
        list?.let {
            list.data?.let {
                ArrayList(
                    it.filter {
                        filterMessage(it)
                    }
                )
            }.let {
                list.setData(it)
            }
        }

        super.onReceiveMessage(list)
    }

    override fun onResume() {
        super.onResume()
        val model = chatViewModel
        // Launched in the view model's scope, so this work is not cancelled when the fragment's
        // view is destroyed.
        model.viewModelScope.launch(
            Dispatchers.Main + TaggedExceptionHandler(CoroutineExceptionHandler.Key, 27.toByte()),
            CoroutineStart.DEFAULT,
            { ChatSendGuard(0, model).run() }
        )

        // Skipped on the first resume, because pendingSendFlag is still true then; later resumes
        // reload vest data or refresh the peer's info.
        if (!pendingSendFlag) {
            if (chatViewModel.vestTeam) {
                chatViewModel.startVestLoad()
            } else {
                chatViewModel.refreshUserInfo()
            }
        }

        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(chatViewModel.chatAccountId, sessionType())

        // The flag is cleared before the panel opens, so one request opens the panel at most once.
        if (showGiftPanelOnResume) {
            showGiftPanelOnResume = false
            showGiftPanel(null)
        }

        // The pending task runs only for an encounter id above 0; the id is then reset so the task
        // does not repeat on the next resume.
        val encounterId = pendingTaskEncounterId
        if (encounterId > 0L) {
            handleTask(pendingTaskId, encounterId, pendingTaskName)
            pendingTaskEncounterId = 0L
        }

        (emojiPickerLazy.value as CustomEmojiPickerView).launchOnLifecycle()
        // From here on, later resumes take the refresh branch above.
        pendingSendFlag = false
    }

    final override fun onSentMessage(result: FetchResult<ChatMessageBean>) {
        super.onSentMessage(result)

        // Only successful Update results outside system and customer-service chats go on to the
        // tip, the coroutine and the checks below.
        if (result.isSuccess && result.type == FetchResult.FetchType.Update
            && !chatViewModel.isSystemUser() && !chatViewModel.isCustomerService()
        ) {
            showPrivateChatTip()

            viewLifecycleOwner.lifecycleScope.launch(
                Dispatchers.Main + TaggedExceptionHandler(CoroutineExceptionHandler.Key, 14.toByte()),
                CoroutineStart.DEFAULT,
                FragmentLaunchBlock(null, this, 0.toByte())
            )

            val data = result.data
            if (data != null && data.message.messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT) {
                // A text matching the WeChat pattern gets a gift recommendation, and the method
                // returns without the male branch below.
                if (WechatPatterns.wechatRegex.containsMatchIn(data.message.text)) {
                    chatViewModel.sendGiftRecommend(
                        GiftRecommendAttach.Info("使用专属礼物交换微信", 6011L)
                    )
                    return
                }
            }

            // For a male user, the message list is sorted with SortComparator and handed to a
            // coroutine tied to the view.
            if (UserSession.currentUser().gender == "male") {
                val messages = requireChatView().messageList.map { it.messageData.message }
                val sorted = messages.sortedWith(SortComparator(3.toByte()))
                viewLifecycleOwner.lifecycleScope.launch(
                    Dispatchers.Main + TaggedExceptionHandler(CoroutineExceptionHandler.Key, 15.toByte()),
                    CoroutineStart.DEFAULT,
                    { SuspendBlock(8, null, this@AbstractChatFragment, sorted, null)(this) }
                )
            }
        }
    }

    fun typingView(): TextView = typingViewLazy.value as TextView

    /**
     * Maps a task name to a chat action; unknown names do nothing. Under "chatCreate", task id
     * 6039 opens the camera instead of the other coroutine.
     */
    fun handleTask(taskId: Long, encounterId: Long, task: String) {
        when (task) {
            "chatCreate" -> {
                if (taskId == 6039L) {
                    launchTakePhoto(this)
                    return
                }
                viewLifecycleOwner.lifecycleScope.launch(
                    Dispatchers.Main + TaggedExceptionHandler(CoroutineExceptionHandler.Key, 20.toByte()),
                    CoroutineStart.DEFAULT,
                    FragmentLaunchBlock(null, this, 4.toByte())
                )
            }

            "taskQuestionAnswer" -> showTopicReplyDialog(encounterId, false)

            "taskVoiceContact" -> startVoiceContact()

            "taskShotPhoto" -> launchTakePhoto(this)

            "taskAskWx" -> openGiftLog()

            "taskSelfEmoji" -> {
                // The custom-emoji task first requires the user to pass the avatar check;
                // otherwise a dialog offers to start it and the method returns.
                if (!UserEntityHelper.isSpecialIconTag(UserSession.currentUser())) {
                    DialogUtils.showDialog(
                        requireContext(),
                        "先完成头像认证，再上传表情包，ExampleApp才能识别哪些表情包是你本人哦",
                        null, null, null, 0, 0, "取消", 0, "马上认证",
                        requireContext().getColor(CommonR.color.md_theme_primary), null, 0, null, null, null,
                        ActionDispatcher4(24.toByte()), null, 58713854
                    )
                    return
                }
                // The emoji button is clicked first to open the panel, and then the picker
                // switches to the user's own expressions.
                emojiButton().performClick()
                (emojiPickerLazy.value as CustomEmojiPickerView).showMyExpressions()
            }

            "taskReadMsgAccept" -> chatViewModel.acceptReadMessage()

            "taskVoiceMsg" -> bottomLayout().switchRecord()

            "taskMBTIMatch" -> Navigator.startActivity(bundleOf("Long" to encounterId), MbtiActivity::class.java)

            "taskSelfBurnPhoto" -> pickBurnImage()

            else -> {}
        }
    }

    /**
     * Hides any open input panel and suspends 350 ms so the panel can finish closing; when no
     * panel is open it returns at once without waiting.
     */
    suspend fun hideInputAndWait() {
        val inputState = bottomLayout().inputState
        if (inputState != InputState.none) {
            bottomLayout().hideCurrentInput()
            bottomLayout().inputState = InputState.none
            delay(350.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    // Adds the pending encounter id to the server extension of the matching outgoing message
    fun attachEncounterId(message: V2NIMMessage) {
        val model = chatViewModel
        val binding = model.pendingEncounter
        // An id is attached only when there is a pending binding, the message has a non-blank
        // client id, the binding is free or already bound to this same client id, and
        // ChatViewModel.isTaskEligible accepts the gift rule for this message.
        val encounterId: Long? = if (binding != null) {
            val messageClientId = message.messageClientId ?: ""
            if (!messageClientId.isBlank()) {
                val boundClientId = binding.messageClientId
                if (boundClientId == null || boundClientId == messageClientId) {
                    if (ChatViewModel.isTaskEligible(binding.giftRule, message)) binding.encounterId else null
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }

        if (encounterId != null) {
            val serverExtension = message.serverExtension ?: ""
            val json = if (serverExtension.isBlank()) {
                JSONObject()
            } else {
                // A malformed extension gives null, so nothing is attached and the binding is left
                // unclaimed.
                runCatching { JSONObject(serverExtension) }.getOrNull()
            }
            if (json != null) {
                json.put("encounterId", encounterId)
                message.setServerExtension(json.toString())
                val model1 = chatViewModel
                val current = model1.pendingEncounter
                // The binding is rebuilt with this message's client id, so a resend of the same
                // message keeps the id while a message with another client id no longer matches.
                model1.pendingEncounter =
                    if (current != null) PendingManualGiftAccept(current.encounterId, current.giftRule, message.messageClientId) else null
            }
        }
    }

    final override fun updateDataWhenLogin() {}

    // ChatActivity hands a reused page the same chat again: it reloads the peer
    fun onNewIntent(intent: Intent) = updateCurrentUserInfo()

    fun sendEmojiReply(emoji: EmojiItem, message: ChatMessageBean) {
        popMenu?.hide()

        // 604800000 ms is 7 × 24 × 3600 × 1000, so only messages created within the last seven
        // days can get a reply; older ones show a toast instead.
        if (System.currentTimeMillis() - message.message.createTime <= 604800000L) {
            // In a vest team the user id is null and the chat account id is passed; otherwise it
            // is the other way round.
            UserRepository.sendEmojiReply(
                if (chatViewModel.vestTeam) null else chatViewModel.getUserEntity().id,
                if (chatViewModel.vestTeam) chatViewModel.chatAccountId else null,
                message.message.messageServerId.orEmpty(),
                JsonHelper.toJson(EmojiReply(emoji.code, chatViewModel.getUserEntity().id), false)
            )
            requireView().performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            return
        }
        ToastUtils2.showToast(requireContext(), "只能对7天内的消息回应心情")
    }

    override fun onActionClick(context: Context, action: String, message: ChatMessageBean?) {
        // Dispatches a tapped action by name; unknown actions do nothing.
        when (action) {
            "quick-unmask" -> quickUnmask()

            "vest-identity" -> vestIdentity(message)

            "send-burn-image" -> pickBurnImage()

            "report" -> report()

            "random-qa" -> {
                if (message == null) return
                val attachment = message.messageData.attachment
                val attach = attachment as? RandomQAMessageViewHolderAttach
                val info = (attach ?: RandomQAMessageViewHolderAttach.Empty).info
                // The encounter id falls back to 0 when the attachment is not a random-QA attach
                // or has no info.
                val encounterId = info?.encounterId ?: 0L
                val senderId = message.senderId ?: ""
                val type = message.messageData?.message?.conversationType
                // The ownership flag is true when the message sender's parsed user id equals the
                // logged-in user's id.
                showTopicReplyDialog(
                    encounterId,
                    ChatMessageUtils.parseUserEntity(ChatUserCache.getInstance().getUserInfo(senderId, type)).id ==
                        UserSession.userId
                )
            }

            "send-image" -> {
                viewLifecycleOwner.lifecycleScope.launch(
                    Dispatchers.Main + TaggedExceptionHandler(CoroutineExceptionHandler.Key, 18.toByte()),
                    CoroutineStart.DEFAULT,
                    FragmentLaunchBlock(null, this, 2.toByte())
                )
            }

            "upgrade" -> ActivityNavigator.openVip(1, null, 0L, null, 0, 28)

            "send-gift" -> showGiftPanel(null)

            "request-wx" -> {
                Analytics.track("msg-ChatTab-conversation-function-GetWechat", emptyMap<String, Any>())
                requestWechat()
            }

            "gift-message" -> {
                if (message == null) return
                val attach = GiftAttachConverter.extractGiftAttach(message)
                val gift = attach.gift
                // A gift equal to ProductResponse.Empty does nothing; otherwise a coroutine is
                // started with the encounter log id.
                if (gift != ProductResponse.Empty) {
                    val encounterLogId = attach.encounterLogId
                    val loading = chatViewModel.state
                    val model = chatViewModel
                    val callback = ViewModelErrorHandler(model, 0.toByte())
                    viewLifecycleOwner.lifecycleScope.launch(
                        Dispatchers.Main + ErrorHandler(callback, loading, 11.toByte()),
                        CoroutineStart.DEFAULT,
                        GiftJumpCoroutine(loading, encounterLogId, this)
                    )
                }
            }

            "quick-answer" -> {
                // Opens SexyActivity with the peer's user id under the "Long" key through
                // quickAnswerLauncher, so its result comes back to the registered handler.
                val userId: Long = chatViewModel.getUserEntity().id
                val intent = Intent(AppUtils.getApplication(), SexyActivity::class.java)
                intent.putExtra("Long", userId)
                val launcher = quickAnswerLauncher
                if (launcher == null) {
                    Navigator.startActivity(intent)
                    return
                }
                launcher.launch(intent, null)
            }

            "quick-call" -> startQuickCall()

            "see-msg" -> showGiftPanel("taskReadMsgAccept")

            else -> {}
        }
    }

    /**
     * Hosts listed here are handled in place and return. Missing or non-numeric id and ectId
     * parameters become 0 through toLongOrDefault.
     */
    override fun handleRoute(route: String) {
        val uri = route.toUri()
        val id = (uri.getQueryParameter("id") ?: "").toLongOrDefault(0L)
        val ectId = (uri.getQueryParameter("ectId") ?: "").toLongOrDefault(0L)
        val host = uri.host ?: ""
        val tag = javaClass.simpleName
        // Routes are logged only in debug builds.
        if (StringResources.isDebug()) {
            Log.println(3, tag, "IM-ROUTE: $host, $route")
        }

        when (host) {
            "liveTakePhoto" -> {
                launchTakePhoto(this)
                return
            }

            "giftV2" -> {
                val loading = chatViewModel.state
                val model = chatViewModel
                val callback = ViewModelErrorHandler(model, 0.toByte())
                viewLifecycleOwner.lifecycleScope.launch(
                    Dispatchers.Main + ErrorHandler(callback, loading, 13.toByte()),
                    CoroutineStart.DEFAULT,
                    GiftJumpCoroutine(loading, ectId, this)
                )
                return
            }

            "vipKey" -> {
                val loading = chatViewModel.state
                val model = chatViewModel
                val callback = ViewModelErrorHandler(model, 0.toByte())
                // This branch passes the id parameter where giftV2 passes ectId, and in a
                // different argument order.
                viewLifecycleOwner.lifecycleScope.launch(
                    Dispatchers.Main + ErrorHandler(callback, loading, 12.toByte()),
                    CoroutineStart.DEFAULT,
                    GiftJumpCoroutine(loading, this, id)
                )
                return
            }

            "giftDialog" -> {
                showGiftDialog(0L, false)
                return
            }

            "MBTI" -> {
                Navigator.startActivity(bundleOf("Long" to ectId), MbtiResultActivity::class.java)
                return
            }

            "giftLog" -> {
                openGiftLog()
                return
            }

            "MBTIA" -> {
                Navigator.startActivity(bundleOf("Long" to ectId), MbtiActivity::class.java)
                return
            }

            "block" -> {
                DialogUtils.showDialog(
                    requireActivity(), StringResources.getString(I18nR.string.user_black_dialog_add_message), null, null, null, 0, 0,
                    StringResources.getString(I18nR.string.common_cancel), 0, StringResources.getString(I18nR.string.user_black_confirm),
                    requireActivity().getColor(CommonR.color.md_theme_primary), null, 0, null, null, null,
                    ChatPageCallback(this, 6.toByte()), null, 58713854
                )
                return
            }

            "releaseChat" -> {
                val model = chatViewModel
                val loading = model.state
                val callback = ViewModelErrorHandler(model, 0.toByte())
                // Launched in the view model's scope, so the release can finish even if the view
                // is destroyed.
                model.viewModelScope.launch(
                    Dispatchers.Main + ErrorHandler(callback, loading, 19.toByte()),
                    CoroutineStart.DEFAULT,
                    ReleaseChatBlock(loading, null, model, 0.toByte())
                )
                return
            }

            "mineStars" -> {
                ToastUtils2.showToast(requireContext(), "功能已下线")
                return
            }

            "vestChatUnmask" -> {
                vestUnmask()
                return
            }

            "vestChatGroup" -> {
                val linkVal = uri.getQueryParameter("linkVal") ?: ""
                val intent = Intent(AppUtils.getApplication(), ChatActivity::class.java)
                intent.putExtra("chat_account_id", linkVal)
                intent.putExtra("key_kind", "vest_team")
                Navigator.startActivity(intent)
                return
            }
        }

        // Any other route is forwarded to the deep link screen
        val payload = JSONObject()
            .put("route", route)
            .put("type", uri.host.toString())
            .toString()
        val builder = Uri.parse("whatsaircraft://com.teltezo.aircraft/route")
            .buildUpon()
            .appendQueryParameter("type", "notification")
        val bytes = payload.toByteArray(kotlin.text.Charsets.UTF_8)
        val data = URLEncoder.encode(Base64.encodeToString(bytes, 0), "UTF-8")
        val target = builder.appendQueryParameter("data", data).build()
        val intent = Intent(AppUtils.getApplication(), DeepLinkActivity::class.java)
        intent.data = target
        Navigator.startActivity(intent)
    }

    abstract fun isVestEnabled(): Boolean

    // The system notice account and customer service have no user profile to open from an avatar.
    fun isPeerProfileHidden(): Boolean = chatViewModel.isSystemUser() || chatViewModel.isCustomerService()

    abstract fun quickUnmask(): Boolean

    abstract fun vestUnmask()

    abstract fun vestIdentity(message: ChatMessageBean?)

    abstract fun report()

    /**
     * Returns true to keep a message; both loaded and received lists keep only messages for which
     * this is true.
     */
    abstract fun filterMessage(message: ChatMessageBean): Boolean

    abstract fun showGiftDialog(giftId: Long, fromTask: Boolean)

    /**
     * Called with null from onResume and "send-gift", and with "taskReadMsgAccept" for "see-msg".
     */
    abstract fun showGiftPanel(task: String?)

    abstract fun requestWechat()

    // A one-to-one chat contacts by a quick call; the vest chat has its own voice contact.
    open fun startVoiceContact() = startQuickCall()

    /**
     * Called in onCreate, initData and initViewModel; the team type selects ChatTeamViewModel.
     */
    abstract fun chatConversationType(): V2NIMConversationType

    /**
     * Passed with the peer account when onResume sets the chatting account.
     */
    abstract fun sessionType(): SessionTypeEnum

    abstract fun openGiftLog()

    abstract fun updateCurrentUserInfo()

    abstract fun openChatSetting()

    abstract fun observeChatState()

    abstract fun sendGiftMessage(giftData: GiftSendData, giftType: String)
}
