/*
 * One-to-one chat screen built on AbstractChatFragment. It routes gift, report, settings and
 * gift-log actions to their screens, shows the peer's online status to super members, and keeps
 * the peer's name current. updateCurrentUserInfo resolves the peer into userWithFriend, which
 * refreshUserInfo and getConversationName read for the title, input hint and recent message rows.
 * initDataObserver subscribes to the view model's user, typing, receipt, friend and update
 * streams. The vest and unmask hooks do nothing for this session type.
 */
package unnamed;

import android.content.Intent;
import android.widget.TextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.yunxin.kit.chatkit.cache.FriendUserCache;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUserCache;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatP2PViewModel;
import com.netease.yunxin.kit.chatkit.ui.view.message.adapter.ChatMessageAdapter;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.ui.features.chat.ChatViewModel;
import com.teltezo.aircraft.ui.features.chat.setting.ChatSettingActivity;
import com.teltezo.aircraft.ui.features.deal.GiftDealActivity;
import com.teltezo.aircraft.ui.features.user.report.ReportActivity;

import java.util.List;
import java.util.Objects;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;

public final class ChatP2PFragment2 extends AbstractChatFragment {

    /**
     * Text put back into the typing label when the peer stops typing.
     */
    public String defaultInputHint = "";

    /**
     * True while the typing notice is shown; setTypingState uses it to skip repeated stop events,
     * and onDestroyView resets it.
     */
    public boolean isPeerTyping;

    /**
     * Peer resolved by updateCurrentUserInfo. It is null until resolved, or when neither cache
     * knows the account, and then names fall back to accountId or the superclass.
     */
    public UserWithFriend userWithFriend;

    /**
     * Registered with observeForever, so it is not bound to any lifecycle and has to be removed by
     * hand when the view is destroyed.
     */
    public final FetchResultObserver messageReceiptObserver = new FetchResultObserver(this, (byte) 11);

    /**
     * Casts the shared viewModel; this works only when the fragment was given a ChatP2PViewModel.
     */
    public final ChatP2PViewModel getChatP2PViewModel() {
        return (ChatP2PViewModel) this.viewModel;
    }

    @Override // unnamed.AbstractChatFragment
    public final void sendGiftMessage(GiftSendData giftData, String giftType) {
        // Hands off to the lazily created gift handler, sending to the target stored in the gift's
        // param with no extra argument.
        GiftChatHandler giftMessageHandler = (GiftChatHandler) this.secondaryLazy.getValue();
        giftMessageHandler.startChatCoroutine(giftData.param.target, giftType, null);
    }

    @Override // unnamed.AbstractChatFragment
    public final void showGiftPanel(String giftType) {
        // The panel action is handed to checkTeenMode rather than run directly; requestWechat
        // follows the same path.
        this.checkTeenMode(new ActionInvoker(this, giftType, (byte) 10));
    }

    @Override // unnamed.AbstractChatFragment
    public final void requestWechat() {
        this.checkTeenMode(new TaskDispatcher2(this, (byte)14));
    }

    @Override // unnamed.AbstractChatFragment
    public final void report() {
        // Opens the report screen for the chat peer, passing its id under the key Long, its
        // pronoun under String, and StringThird explicitly set to null.
        Long userId = this.getChatViewModel().getUserEntity().getId();
        String pronoun = UserEntityHelper.getPronoun(this.getChatViewModel().getUserEntity());
        Intent intent = new Intent(ByteEncoder.getApp(), ReportActivity.class);
        intent.putExtra("Long", userId);
        intent.putExtra("String", pronoun);
        intent.putExtra("StringThird", (String) null);
        Navigator.startActivity(intent);
    }

    @Override // unnamed.AbstractChatFragment
    public final void showGiftDialog(long sourceId, boolean isGift) {
        Object object = this.sessionViewModelLazy.getValue();
        UserEntity userEntity = this.getChatViewModel().getUserEntity();
        // With isGift true, a placeholder product is built that carries only sourceId and default
        // values; otherwise the product is null.
        ProductResponse giftProduct = isGift ? new ProductResponse(0, 0, 0, 0, (String)null, sourceId, (String)null, (String)null, 0, null, 0, null, (String)null, 0.0, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 0, 0L, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 0L, (String)null, (String)null, (String)null, (String)null, false, null, (String)null, (String)null, 0, (String)null, null, (String)null, (String)null) : null;
        // Binds the peer and the fixed strings chat and chatPrivate into the gift parameters
        // before the presenter handles the selection.
        GiftParam giftParam = new GiftParam(userEntity, "chat", "chatPrivate", (String) null, giftProduct, null, null, null, null, false, null, null, null, null, 16777192);
        ((GiftSendPresenter)object).onGiftTypeSelected(giftParam);
    }

    /**
     * Shows or hides the title bar's status text and rebinds its throttled click on every call;
     * onResume calls it, so the active time is measured against the current clock each time.
     */
    public final void updateOnlineStatus() {
        TextView statusView = (TextView)this.getChatView().getTitleBar().findViewById(com.teltezo.aircraft.im.R.id.tv_online_status);
        UserEntity currentUser = UserSession.currentUser();
        UserEntity chatUser = (UserEntity)this.getChatViewModel().getUserLiveData().getValue();
        // Only super members see the online status of a non-anonymous peer
        statusView.setVisibility(chatUser != null && !chatUser.getAnonymous()
                && ColorStateUtils.getMembershipLevel(currentUser) == MembershipLevel.SUPER ? 0 : 8);
        // 0 is View.VISIBLE and 8 is View.GONE, so this branch runs only when the check above
        // passed, which also means chatUser is non-null.
        if (statusView.getVisibility() == 0) {
            GiftBannerState activeState = ActivityTimeFormatter.describe(chatUser.getActiveTime(), System.currentTimeMillis());
            ActivityLevel level = activeState.level;
            statusView.setText(activeState.text);
            // Only the very-active level gets the leading circle icon; 0 clears the drawable slot.
            statusView.setCompoundDrawablesWithIntrinsicBounds(level == ActivityLevel.VERY_ACTIVE ? R.drawable.ic_banner_circle : 0, 0, 0, 0);
            int colorRes;
            // Ordinal 0 gets the highlight color, and 1 and 2 share the muted color. Any other
            // ordinal leaves through throwUnsupported before a color is set or the click is bound.
            switch (level.ordinal()) {
                case 0:
                    colorRes = R.color.color_ff25bd61;
                    break;
                case 1:
                    colorRes = R.color.color_99e6e8f2;
                    break;
                case 2:
                    colorRes = R.color.color_99e6e8f2;
                    break;
                default:
                    ThrowingDispatcher.throwUnsupported();
                    return;
            }

            statusView.setTextColor(statusView.getContext().getColor(colorRes));
        } else {
            // Clears the icon and text so a hidden view keeps no stale status.
            statusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            statusView.setText((CharSequence)null);
        }

        // Taps are throttled to one per 300 ms.
        ViewClickUtils.setThrottledClick(statusView, 300L, new P2PFragmentAction(this, (byte)0));
    }

    @Override // unnamed.AbstractChatFragment
    public final void vestUnmask() {
    }

    @Override // unnamed.AbstractChatFragment
    public final void openGiftLog() {
        Pair3[] pairs;
        // The peer id goes into a bundle under the key Long for the gift deal screen.
        pairs = new Pair3[]{new Pair3("Long", this.getChatViewModel().getUserEntity().getId())};
        Navigator.startActivity(MediaFileUtils.toBundle(pairs), GiftDealActivity.class);
    }

    @Override // unnamed.AbstractChatFragment
    public final boolean quickUnmask() {
        return false;
    }

    @Override // unnamed.AbstractChatFragment
    public final void updateCurrentUserInfo() {
        String accountId = this.accountId;
        // getClass throws on a null accountId, so this line works as a null check.
        accountId.getClass();
        // The friend cache is tried first; the one-to-one user cache is only a fallback.
        UserWithFriend friendByAccount = FriendUserCache.getFriendByAccount(accountId);
        if (friendByAccount == null) {
            V2NIMUser userInfo = ChatUserCache.getInstance().getUserInfo(this.accountId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P);
            if (userInfo != null) {
                // A cached user without an account id makes requireNonNull throw. The wrapper
                // holds no friend record, only the user info.
                friendByAccount = new UserWithFriend(Objects.requireNonNull(userInfo.getAccountId()), null);
                friendByAccount.setUserInfo(userInfo);
            } else {
                friendByAccount = null;
            }
        }
        // The result may be null and replaces any earlier peer before the refresh runs.
        this.userWithFriend = friendByAccount;
        refreshUserInfo();
    }

    @Override // unnamed.AbstractChatFragment
    public final void vestIdentity(ChatMessageBean message) {
    }

    public final void refreshUserInfo() {
        UserWithFriend friend = this.userWithFriend;
        String name;
        // Falls back to the raw account id when the peer or its name is unknown.
        if (friend == null || (name = friend.getName()) == null) {
            name = this.accountId;
        }

        this.chatView.updateInputHintInfo(name);
        // the title shows the peer's name once it is known
        this.chatView.getTitleBar().setTitle(this.getConversationName(true));
        this.chatView.notifyUserInfoChanged(CollectionsKt.listOf(this.accountId));
        ChatUserCache.getInstance().addConversationInfo(this.mConversationId, this.getConversationName(true));
        ChatMessageAdapter adapter = this.getChatView().getMessageListView().getMessageAdapter();
        // Without an adapter the message rows cannot be redrawn, but the title, hint and cache are
        // already updated.
        if (adapter == null) {
            return;
        }
        // Only the last 20 rows are redrawn, with the messageReply payload. With 50 items, start
        // is 30 and count is 20; with 12 items, start clamps to 0 and count is 12.
        int itemCount = adapter.getItemCount();
        int payloadCount = 20;
        int startPosition = itemCount - payloadCount;
        if (startPosition < 0) {
            startPosition = 0;
        }
        int notifyCount = adapter.getItemCount() - startPosition;
        adapter.notifyItemRangeChanged(startPosition, notifyCount, "messageReply");
    }

    @Override
    public final void openChatSetting() {
        Pair3[] pairs;
        pairs = new Pair3[]{new Pair3("String", this.getChatViewModel().getChatAccountId()), new Pair3("Long", this.getChatViewModel().getUserEntity().getId())};
        Navigator.startActivity(MediaFileUtils.toBundle(pairs), ChatSettingActivity.class);
    }
    @Override
    public final SessionTypeEnum sessionType() {
        return SessionTypeEnum.P2P;
    }
    /**
     * needAlias picks getName over the plain user name. A null name or an unresolved peer falls
     * back to the superclass, whose result must be non-null.
     */
    @Override
    public final String getConversationName(boolean needAlias) {
        String name;
        if (this.userWithFriend != null) {
            if (needAlias) {
                name = this.userWithFriend.getName();
            } else {
                name = this.userWithFriend.getUserName();
            }

            if (name != null) {
                return name;
            }
        }

        name = super.getConversationName(needAlias);
        name.getClass();
        return name;
    }

    @Override public final boolean isVestEnabled() {
        return false;
    }
    @Override public final V2NIMConversationType chatConversationType() {
        return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P;
    }
    /**
     * Every message passes this filter; the argument must still be non-null.
     */
    @Override public final boolean filterMessage(ChatMessageBean message) {
        message.getClass();
        return true;
    }

    /**
     * Drops every pending handler callback and message before teardown, and clears the typing flag
     * so a recreated view starts with no typing notice.
     */
    @Override public final void onDestroyView() {
        this.mainHandler.removeCallbacksAndMessages((Object)null);
        this.isPeerTyping = false;
        super.onDestroyView();
        // Detaches the forever receipt observer that initDataObserver attached; without this it
        // would keep the fragment referenced.
        this.getChatP2PViewModel().getMessageReceiptLiveData().removeObserver(this.messageReceiptObserver);
    }

    @Override public final void onResume() {
        super.onResume();
        this.updateOnlineStatus();
    }

    @Override public final void initData() {
        ChatP2PViewModel p2pViewModel = (ChatP2PViewModel) this.viewModel;
        IMMessageInfo message;
        // getP2PData receives the anchor message when one is set, else null.
        if (this.anchorMessage != null) {
            message = this.anchorMessage;
        } else {
            message = null;
        }
        p2pViewModel.getP2PData(message);

        String accountId = this.accountId;
        accountId.getClass();
        // Peer info is refreshed here only for a non-blank account id.
        if (!StringUtils4.isBlank(accountId)) {
            refreshUserInfo();
        }
    }

    @Override // unnamed.AbstractChatFragment
    public final void initDataObserver() {
        super.initDataObserver();
        MutableLiveData userLiveData = this.getChatViewModel().getUserLiveData();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        userLiveData.observe(viewLifecycleOwner, new LiveDataObserver(new P2PObserverAction(this, (byte)0), (byte)11));
        MutableLiveData typeStateLiveData = this.getChatP2PViewModel().getTypeStateLiveData();
        // The typing-state stream may be absent, so it is observed only when non-null.
        if (typeStateLiveData != null) {
            LifecycleOwner viewLifecycleOwner2 = this.getViewLifecycleOwner();
            typeStateLiveData.observe(viewLifecycleOwner2, new LiveDataObserver(new P2PFragmentAction(this, (byte)1), (byte) 7));
        }

        this.getChatP2PViewModel().getMessageReceiptLiveData().observeForever(this.messageReceiptObserver);
        UserManager.Companion eventBus = UserManager.Companion;
        LifecycleOwner viewLifecycleOwner3 = this.getViewLifecycleOwner();
        viewLifecycleOwner3.getClass();
        // Events from UserManager are tied to the view lifecycle, like the other streams.
        UserManager.observe(viewLifecycleOwner3, new DispatchFunction2(this, (byte) 5));
        MutableLiveData friendInfoLiveData1 = this.getChatP2PViewModel().getFriendInfoLiveData();
        friendInfoLiveData1.getClass();
        LifecycleOwner viewLifecycleOwner1 = this.getViewLifecycleOwner();
        viewLifecycleOwner1.getClass();
        friendInfoLiveData1.observe(viewLifecycleOwner1, new LiveDataObserver(new P2PObserverAction(this, (byte)1), (byte)11));
        MutableLiveData updateLiveData = this.getChatP2PViewModel().getUpdateLiveData();
        updateLiveData.getClass();
        LifecycleOwner viewLifecycleOwner4 = this.getViewLifecycleOwner();
        viewLifecycleOwner4.getClass();
        updateLiveData.observe(viewLifecycleOwner4, new LiveDataObserver(new P2PObserverAction(this, (byte)2), (byte)11));
    }
    @Override public final void onUserInfoChanged(FetchResult result) {
        result.getClass();
        super.onUserInfoChanged(result);
        // Only a finished fetch whose list of changed accounts contains the peer triggers a new
        // lookup; changes to other users are ignored.
        if (result.getLoadStatus() == LoadStatus.Finish) {
            List changedAccounts = (List)result.getData();
            if (changedAccounts != null && changedAccounts.contains(this.accountId)) {
                this.updateCurrentUserInfo();
            }
        }
    }

    /**
     * A stop event while no notice is shown does nothing. Example: true shows the typing text, a
     * later false restores defaultInputHint, and a further false is skipped.
     */
    public final void setTypingState(boolean typing) {
        if (typing || this.isPeerTyping) {
            this.isPeerTyping = typing;
            // setTypeState(false) is called for both start and stop events.
            this.getChatView().setTypeState(false);
            this.typingText().setText(typing ? "对方正在输入中..." : this.defaultInputHint);
        }
    }
    @Override
    public final void observeChatState() {
        ChatViewModel chatViewModel = this.getChatViewModel();
        MutableLiveDataCompat stateLiveData = this.getChatViewModel().state;
        ChatViewModel viewModelChild = this.getChatViewModel();
        // Errors in the launched coroutine go to a handler bound to the chat view model, combined
        // below with its state live data.
        ViewModelErrorHandler coroutineExceptionHandler = new ViewModelErrorHandler(viewModelChild, (byte)0);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(chatViewModel);
        CoroutineContext mainDispatcher = Dispatchers.getMain();
        CoroutineContext ioContext = Dispatchers.getIO();
        ErrorHandler eventErrorHandler = new ErrorHandler(coroutineExceptionHandler, stateLiveData, (byte) 9);
        ioContext.getClass();
        // The IO dispatcher is combined with that error handler. Launching in the view model's
        // scope means the work is cancelled when the view model is cleared.
        CoroutineContext eventScope = ActivityTracker.plus(ioContext, eventErrorHandler);
        ActionCoroutine eventCoroutine = new ActionCoroutine(stateLiveData, null, this, (byte) 14);
        CoroutineLauncher.launch(viewModelScope, eventScope, CoroutineStart.DEFAULT, eventCoroutine);
    }
}
