// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): base chat page; wires the chat view to its view model and exposes the hooks the app's chat screens override.
package com.netease.yunxin.kit.chatkit.ui.page.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientChange;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.yunxin.kit.chatkit.listener.MessageUpdateType;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUserCache;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IChatView;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageProxy;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.view.ChatView;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatBaseViewModel;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatP2PViewModel;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatTeamViewModel;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.ChatPopMenu;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class ChatBaseFragment extends Fragment {
    public static final String KEY_ACCOUNT_ID = "chat_account_id";

    public ChatBaseViewModel viewModel;
    public IChatView chatView;
    public String accountId;
    public V2NIMConversationType conversationType = V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P;
    public String mConversationId;
    public ChatPopMenu popMenu;
    public IMMessageInfo anchorMessage;
    protected IMessageItemClickListener itemClickListener;

    private final ActivityResultLauncher<String> pickMediaLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> M(this, uri));

    private final V2NIMLoginListener loginListener = new V2NIMLoginListener() {
        @Override
        public void onLoginStatus(V2NIMLoginStatus status) {
            if (status == V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED) {
                updateDataWhenLogin();
            }
        }

        @Override
        public void onLoginFailed(V2NIMError error) {
        }

        @Override
        public void onKickedOffline(V2NIMKickedOfflineDetail detail) {
        }

        @Override
        public void onLoginClientChanged(V2NIMLoginClientChange change, List<V2NIMLoginClient> clients) {
        }
    };

    protected final IMessageProxy messageProxy = new IMessageProxy() {
        @Override
        public void sendTextMessage(String text, ChatMessageBean replyMessage) {
            viewModel.sendMessage(V2NIMMessageCreator.createTextMessage(text), replyMessage, null);
        }

        @Override
        public void sendAudio(File audioFile, long audioLength) {
            viewModel.sendAudioMessage(audioFile, audioLength);
        }

        @Override
        public void pickMedia() {
            pickMediaLauncher.launch("image/*");
        }
    };

    // The page body; subclasses inflate their theme's layout
    protected abstract View initViewAndGetRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return initViewAndGetRootView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (accountId == null && getArguments() != null) {
            accountId = getArguments().getString(KEY_ACCOUNT_ID);
        }
        initViewModel();
        initView();
        initData(getArguments() != null ? getArguments() : new Bundle());
        initDataObserver();
        initCustom();
        initData();
        NIMClient.getService(V2NIMLoginService.class).addLoginListener(loginListener);
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(V2NIMLoginService.class).removeLoginListener(loginListener);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        markRead();
    }

    public IChatView getChatView() {
        return chatView;
    }

    public V2NIMConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(V2NIMConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public void setIMessageItemClickListener(IMessageItemClickListener listener) {
        this.itemClickListener = listener;
        if (chatView instanceof ChatView) {
            ((ChatView) chatView).setItemClickListener(listener);
        }
    }

    public void initViewModel() {
        Class<? extends ChatBaseViewModel> type = conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM
                ? ChatTeamViewModel.class : ChatP2PViewModel.class;
        viewModel = new ViewModelProvider(this).get(type);
        viewModel.init(accountId, conversationType);
    }

    public void initView() {
        if (chatView instanceof ChatView) {
            ((ChatView) chatView).setMessageProxy(messageProxy);
            ((ChatView) chatView).setItemClickListener(itemClickListener);
        }
        chatView.getTitleBar().setTitle(getConversationName(true));
        if (ChatKitClient.getChatUIConfig() != null) {
            if (ChatKitClient.getChatUIConfig().chatViewCustom != null) {
                ChatKitClient.getChatUIConfig().chatViewCustom.customizeChatLayout(chatView);
            }
            if (ChatKitClient.getChatUIConfig().messageProperties != null) {
                chatView.getTitleBar().setActionImg(ChatKitClient.getChatUIConfig().messageProperties.titleBarRightRes);
            }
        }
    }

    // Arguments of the page
    public void initData(Bundle bundle) {
        if (mConversationId == null && viewModel != null) {
            mConversationId = viewModel.conversationId;
        }
    }

    // First load of messages
    public void initData() {
        viewModel.getMessageList(anchorMessage == null ? null : anchorMessage.getMessage());
    }

    public void initDataObserver() {
        viewModel.queryMessageLiveData.observe(getViewLifecycleOwner(), this::onLoadMessage);
        viewModel.receiveMessageLiveData.observe(getViewLifecycleOwner(), this::onReceiveMessage);
        viewModel.sendMessageLiveData.observe(getViewLifecycleOwner(), this::onSentMessage);
        viewModel.updateMessageLiveData.observe(getViewLifecycleOwner(), this::onMessageUpdate);
        viewModel.userChangeLiveData.observe(getViewLifecycleOwner(), this::onUserInfoChanged);
    }

    // App hook, runs after the page is set up
    public void initCustom() {
    }

    // Runs when the IM connection logs in again
    public void updateDataWhenLogin() {
        initData();
    }

    public String getConversationName(boolean needAlias) {
        String name = ChatUserCache.getInstance().getConversationName(mConversationId);
        if (name != null) {
            return name;
        }
        V2NIMUser user = ChatUserCache.getInstance().getUserInfo(accountId, conversationType);
        return user != null && user.getName() != null ? user.getName() : accountId;
    }

    public void onLoadMessage(FetchResult<List<ChatMessageBean>> result) {
        if (result == null || !result.isSuccess() || result.getData() == null || !(chatView instanceof ChatView)) {
            return;
        }
        if (result.getType() == FetchResult.FetchType.Add) {
            ((ChatView) chatView).addMessagesForward(result.getData());
        } else {
            ((ChatView) chatView).setMessages(result.getData());
        }
        markRead();
    }

    public void onReceiveMessage(FetchResult<List<ChatMessageBean>> result) {
        if (result == null || result.getData() == null || !(chatView instanceof ChatView)) {
            return;
        }
        ((ChatView) chatView).appendMessages(result.getData());
        for (ChatMessageBean bean : result.getData()) {
            W(this, bean.getMessageData());
        }
        markRead();
    }

    public void onSentMessage(FetchResult<ChatMessageBean> result) {
        if (result == null || result.getData() == null || !(chatView instanceof ChatView)) {
            return;
        }
        ChatView view = (ChatView) chatView;
        if (result.getType() == FetchResult.FetchType.Add) {
            view.appendMessages(Collections.singletonList(result.getData()));
        } else {
            view.updateMessage(result.getData(), ChatBaseMessageViewHolder.PAYLOAD_STATUS);
        }
    }

    public void onMessageUpdate(FetchResult<Pair<MessageUpdateType, List<ChatMessageBean>>> result) {
        if (result == null || result.getData() == null || !(chatView instanceof ChatView)) {
            return;
        }
        for (ChatMessageBean bean : result.getData().second) {
            // a changed server extension may change anything the row draws: the whole row is bound again
            ((ChatView) chatView).updateMessage(bean, result.getData().first == MessageUpdateType.Extension ? null : result.getData().first.name());
        }
    }

    public void onUserInfoChanged(FetchResult<List<String>> result) {
        if (result != null && result.getData() != null) {
            chatView.notifyUserInfoChanged(result.getData());
        }
    }

    // Everything listed is read once the page shows it
    private void markRead() {
        if (mConversationId != null && isResumed()) {
            ConversationRepo.clearUnreadCountByIds(Collections.singletonList(mConversationId), null);
        }
    }

    // Picked picture: copied to the cache and sent
    public static void M(ChatBaseFragment fragment, Uri uri) {
        File file = copyToCache(fragment, uri);
        if (file != null) {
            fragment.viewModel.sendImageMessage(file);
        }
    }

    // Picked file: sent as a picture when it is one, else ignored by this stand-in
    public static void O(ChatBaseFragment fragment, Uri uri) {
        if (uri != null) {
            String type = fragment.requireContext().getContentResolver().getType(uri);
            if (type != null && type.startsWith("image/")) {
                M(fragment, uri);
            }
        }
    }

    // Tap on a quoted or searched message: the chat reloads around it
    public static void Q(ChatBaseFragment fragment, IMMessageInfo message, View view) {
        fragment.anchorMessage = message;
        fragment.initData();
    }

    // Permission results; recording retries on its next press
    public static void R(ChatBaseFragment fragment, Map<String, Boolean> results) {
    }

    // Result of a page the chat opened; a returned text is sent
    public static void T(ChatBaseFragment fragment, ActivityResult result) {
        if (result != null && result.getData() != null) {
            String text = result.getData().getStringExtra("text");
            if (text != null && !text.isEmpty()) {
                fragment.viewModel.sendTextMessage(text, null, null);
            }
        }
    }

    // A shown p2p message from the peer gets a read receipt
    public static void W(ChatBaseFragment fragment, IMMessageInfo message) {
        if (message != null && !message.getMessage().isSelf()
                && fragment.conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
            NIMClient.getService(V2NIMMessageService.class).sendP2PMessageReceipt(message.getMessage(), v -> { }, e -> { });
        }
    }

    public void onPickFile(Uri uri) {
        O(this, uri);
    }

    public void onTakePicture(Boolean success) {
    }

    public void onCaptureVideo(Boolean success) {
    }

    public void onForwardMessage(ActivityResult result) {
        T(this, result);
    }

    public void onSelectLocation(ActivityResult result) {
        T(this, result);
    }

    private static File copyToCache(ChatBaseFragment fragment, Uri uri) {
        if (uri == null) {
            return null;
        }
        File file = new File(fragment.requireContext().getCacheDir(), "chat_pick_" + System.currentTimeMillis());
        try (InputStream in = fragment.requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }
}
