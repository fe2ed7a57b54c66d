// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): data of one chat page; loads, receives and sends messages through the IM SDK stand-in.
package com.netease.yunxin.kit.chatkit.ui.page.viewmodel;

import android.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRevokeNotification;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.chatkit.listener.MessageUpdateType;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUserCache;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChatBaseViewModel extends ViewModel {
    private static final int PAGE_SIZE = 100;
    // Server extension key naming the message a text quotes, so a reload and the peer show the quote
    private static final String REPLY_KEY = "replyMessageClientId";

    public String accountId;
    public String conversationId;
    public V2NIMConversationType conversationType;

    public final MutableLiveData<FetchResult<List<ChatMessageBean>>> queryMessageLiveData = new MutableLiveData<>();
    public final MutableLiveData<FetchResult<List<ChatMessageBean>>> receiveMessageLiveData = new MutableLiveData<>();
    public final MutableLiveData<FetchResult<ChatMessageBean>> sendMessageLiveData = new MutableLiveData<>();
    public final MutableLiveData<FetchResult<Pair<MessageUpdateType, List<ChatMessageBean>>>> updateMessageLiveData =
            new MutableLiveData<>();
    public final MutableLiveData<FetchResult<List<String>>> userChangeLiveData = new MutableLiveData<>();
    // Client ids of the messages this page is sending: their rows come through sendMessageLiveData
    private final Set<String> sending = new HashSet<>();

    private final V2NIMMessageListener messageListener = new V2NIMMessageListener() {
        @Override
        public void onReceiveMessages(List<V2NIMMessage> messages) {
            List<ChatMessageBean> mine = new ArrayList<>();
            for (V2NIMMessage message : messages) {
                if (conversationId != null && conversationId.equals(message.getConversationId())) {
                    mine.add(new ChatMessageBean(new IMMessageInfo(message)));
                }
            }
            if (!mine.isEmpty()) {
                withReplies(mine, () -> receiveMessageLiveData.postValue(new FetchResult<>(FetchResult.FetchType.Add, mine)));
            }
        }

        // A message sent on this account from elsewhere (the app's own senders, the server in the
        // user's name) joins the open chat's list like a received one; listeners run on the main thread
        @Override
        public void onSendMessage(V2NIMMessage message) {
            if (conversationId != null && conversationId.equals(message.getConversationId())
                    && !sending.remove(message.getMessageClientId())) {
                receiveMessageLiveData.setValue(new FetchResult<>(FetchResult.FetchType.Add,
                        Collections.singletonList(new ChatMessageBean(new IMMessageInfo(message)))));
            }
        }

        // A revoked message of this chat keeps its row, now revoked
        @Override
        public void onMessageRevokeNotifications(List<V2NIMMessageRevokeNotification> revokeNotifications) {
            List<ChatMessageBean> revoked = new ArrayList<>();
            for (V2NIMMessageRevokeNotification notice : revokeNotifications) {
                V2NIMMessageRefer refer = notice.getMessageRefer();
                if (conversationId != null && conversationId.equals(refer.getConversationId())) {
                    V2NIMMessage message = new V2NIMMessage();
                    message.setMessageClientId(refer.getMessageClientId());
                    message.setSenderId(refer.getSenderId());
                    message.setConversationId(refer.getConversationId());
                    message.setCreateTime(refer.getCreateTime());
                    ChatMessageBean bean = new ChatMessageBean(new IMMessageInfo(message));
                    bean.setRevoked(true);
                    revoked.add(bean);
                }
            }
            if (!revoked.isEmpty()) {
                FetchResult<Pair<MessageUpdateType, List<ChatMessageBean>>> result = new FetchResult<>(LoadStatus.Finish);
                result.setData(new Pair<>(MessageUpdateType.Revoke, revoked));
                updateMessageLiveData.setValue(result);
            }
        }

        // A message of this chat the server changed (its server extension) takes its row's place
        @Override
        public void onReceiveMessagesModified(List<V2NIMMessage> messages) {
            List<ChatMessageBean> changed = new ArrayList<>();
            for (V2NIMMessage message : messages) {
                if (conversationId != null && conversationId.equals(message.getConversationId())) {
                    changed.add(new ChatMessageBean(new IMMessageInfo(message)));
                }
            }
            if (!changed.isEmpty()) {
                FetchResult<Pair<MessageUpdateType, List<ChatMessageBean>>> result = new FetchResult<>(LoadStatus.Finish);
                result.setData(new Pair<>(MessageUpdateType.Extension, changed));
                updateMessageLiveData.setValue(result);
            }
        }
    };

    // Profile changes refresh the cache and tell the page which accounts changed
    private final V2NIMUserListener userListener = new V2NIMUserListener() {
        @Override
        public void onUserProfileChanged(List<V2NIMUser> users) {
            ChatUserCache.getInstance().addUserInfo(users);
            List<String> accountIds = new ArrayList<>();
            for (V2NIMUser user : users) {
                accountIds.add(user.getAccountId());
            }
            FetchResult<List<String>> result = new FetchResult<>(LoadStatus.Finish);
            result.setData(accountIds);
            userChangeLiveData.postValue(result);
        }
    };

    public void init(String accountId, V2NIMConversationType type) {
        this.accountId = accountId;
        this.conversationType = type;
        this.conversationId = V2NIMConversationIdUtil.conversationId(accountId, type);
        ChatRepo.addMessageListener(messageListener);
        NIMClient.getService(V2NIMUserService.class).addUserListener(userListener);
        // the own profile is cached now, so the user's first sent row shows the own avatar
        ChatUserCache.getInstance().getUserInfo(NIMClient.getCurrentAccount(), type);
    }

    public String getConversationId() {
        return conversationId;
    }

    // Loads the newest page, or the page before anchor
    public void getMessageList(V2NIMMessage anchor) {
        ChatRepo.getMessageList(conversationId, anchor, PAGE_SIZE, new FetchCallback<List<IMMessageInfo>>() {
            @Override
            public void onSuccess(List<IMMessageInfo> data) {
                List<ChatMessageBean> list = new ArrayList<>();
                for (IMMessageInfo info : data) {
                    list.add(new ChatMessageBean(info));
                }
                FetchResult<List<ChatMessageBean>> result =
                        new FetchResult<>(anchor == null ? FetchResult.FetchType.Init : FetchResult.FetchType.Add, list);
                withReplies(list, () -> queryMessageLiveData.postValue(result));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                queryMessageLiveData.postValue(new FetchResult<>(errorCode, errorMsg));
            }
        });
    }

    // Text with optional mentioned accounts and server extension fields
    public void sendTextMessage(String text, List<String> atUsers, Map<String, Object> remoteExtension) {
        V2NIMMessage message = V2NIMMessageCreator.createTextMessage(text);
        if (remoteExtension != null && !remoteExtension.isEmpty()) {
            message.setServerExtension(new JSONObject(remoteExtension).toString());
        }
        sendMessage(message, null, null);
    }

    public void sendAudioMessage(File audioFile, long audioLength) {
        V2NIMMessage message = V2NIMMessageCreator.createAudioMessage(audioFile.getAbsolutePath(), audioFile.getName(),
                null, (int) audioLength);
        sendMessage(message, null, null);
    }

    public void sendImageMessage(File imageFile) {
        V2NIMMessage message = V2NIMMessageCreator.createImageMessage(imageFile.getAbsolutePath(), imageFile.getName(),
                null, 0, 0);
        sendMessage(message, null, null);
    }

    // The row shows at once as sending, then is updated with the stored result
    public void sendMessage(V2NIMMessage message, ChatMessageBean replyMessage, V2NIMSendMessageParams params) {
        ChatMessageBean pending = new ChatMessageBean(new IMMessageInfo(message));
        pending.setReplyMessage(replyMessage);
        if (replyMessage != null) {
            try {
                String extension = message.getServerExtension();
                message.setServerExtension(new JSONObject(extension == null ? "{}" : extension)
                        .put(REPLY_KEY, replyMessage.getMessage().getMessageClientId()).toString());
            } catch (JSONException e) {
                // an extension that is no JSON object is sent as it is, without the quote
            }
        }
        sending.add(message.getMessageClientId());
        boolean sent = ChatRepo.sendMessage(message, conversationId, params, new FetchCallback<V2NIMSendMessageResult>() {
            @Override
            public void onSuccess(V2NIMSendMessageResult data) {
                ChatMessageBean bean = new ChatMessageBean(new IMMessageInfo(data.getMessage()));
                bean.setReplyMessage(replyMessage);
                FetchResult<ChatMessageBean> result = new FetchResult<>(FetchResult.FetchType.Update, bean);
                sendMessageLiveData.postValue(result);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                FetchResult<ChatMessageBean> result = new FetchResult<>(errorCode, errorMsg);
                result.setData(pending);
                result.setType(FetchResult.FetchType.Update);
                sendMessageLiveData.postValue(result);
            }
        });
        if (sent) {
            sendMessageLiveData.setValue(new FetchResult<>(FetchResult.FetchType.Add, pending));
        } else {
            sending.remove(message.getMessageClientId());
        }
    }

    // Gives each message that quotes another its quoted message, then hands the list on
    private static void withReplies(List<ChatMessageBean> beans, Runnable then) {
        Map<String, List<ChatMessageBean>> quoting = new HashMap<>();
        for (ChatMessageBean bean : beans) {
            String extension = bean.getMessage().getServerExtension();
            try {
                String id = extension == null ? null : new JSONObject(extension).optString(REPLY_KEY, null);
                if (id != null) {
                    quoting.computeIfAbsent(id, k -> new ArrayList<>()).add(bean);
                }
            } catch (JSONException e) {
                // an extension that is no JSON object quotes nothing
            }
        }
        if (quoting.isEmpty()) {
            then.run();
            return;
        }
        NIMClient.getService(V2NIMMessageService.class).getMessageListByIds(new ArrayList<>(quoting.keySet()), found -> {
            for (V2NIMMessage quoted : found) {
                for (ChatMessageBean bean : quoting.get(quoted.getMessageClientId())) {
                    bean.setReplyMessage(new ChatMessageBean(new IMMessageInfo(quoted)));
                }
            }
            then.run();
        }, error -> then.run());
    }

    @Override
    protected void onCleared() {
        ChatRepo.removeMessageListener(messageListener);
        NIMClient.getService(V2NIMUserService.class).removeUserListener(userListener);
    }
}
