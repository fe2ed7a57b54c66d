// Stand-in for the NetEase IM SDK (not served by any registry): the in-process IM server and client state shared by the process.
package com.netease.nimlib.local;

import com.netease.nimlib.callback.CallbackDispatcher;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginDetailListener;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncState;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncType;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.avsignalling.V2NIMSignallingListener;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationListener;
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationListener;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMBaseConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLastMessage;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRevokeNotification;
import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.notification.V2NIMCustomNotification;
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener;
import com.netease.nimlib.sdk.v2.setting.V2NIMSettingListener;
import com.netease.nimlib.sdk.v2.team.V2NIMTeamListener;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One store per process. Every account keeps its own copy of each message and its own
 * conversations; listeners belong to the client, so they hear only what concerns the account
 * that is logged in. Callbacks and events run on the main thread through CallbackDispatcher.
 */
public final class ImStore {
    private static final ImStore INSTANCE = new ImStore();
    /** Local extension of the tip that takes a revoked message's place. */
    public static final String REVOKED = "{\"revoked\":true}";

    public static ImStore get() {
        return INSTANCE;
    }

    /** The IM's copy of each sent message to the app's server (set by the server stand-in), or null. */
    public static volatile java.util.function.Consumer<V2NIMMessage> serverCopy;
    /** The app's server's check of each private message (sender, receiver) before the IM takes it (set by the server stand-in): a refusal code, or 0. */
    public static volatile java.util.function.ToIntBiFunction<String, String> serverCheck;

    private final AtomicLong sequence = new AtomicLong(System.currentTimeMillis());

    private String account;
    private V2NIMLoginStatus loginStatus = V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT;
    private final Map<String, V2NIMUser> users = new HashMap<>();
    private final Map<String, Set<String>> blockLists = new HashMap<>();
    /** owner account, then conversation id (as the owner sees it), then messages in time order. */
    private final Map<String, Map<String, List<V2NIMMessage>>> messages = new HashMap<>();
    /** owner account, then conversation id. */
    private final Map<String, Map<String, V2NIMConversation>> conversations = new HashMap<>();
    private final Map<String, V2NIMTeam> teams = new LinkedHashMap<>();
    private final Map<String, Map<String, V2NIMTeamMember>> teamMembers = new HashMap<>();
    /** owner account, then p2p conversation id: time up to which the peer has read. */
    private final Map<String, Map<String, Long>> receipts = new HashMap<>();
    /** custom notifications kept for accounts that are not logged in. */
    private final Map<String, List<V2NIMCustomNotification>> pendingNotifications = new HashMap<>();
    /** signalling events kept for accounts that are not logged in. */
    private final Map<String, List<V2NIMSignallingEvent>> pendingSignals = new HashMap<>();

    public final Set<V2NIMLoginListener> loginListeners = new CopyOnWriteArraySet<>();
    public final Set<V2NIMLoginDetailListener> loginDetailListeners = new CopyOnWriteArraySet<>();
    public final Set<V2NIMMessageListener> messageListeners = new CopyOnWriteArraySet<>();
    public final Set<V2NIMConversationListener> conversationListeners = new CopyOnWriteArraySet<>();
    public final Set<V2NIMLocalConversationListener> localConversationListeners = new CopyOnWriteArraySet<>();
    public final Set<V2NIMUserListener> userListeners = new CopyOnWriteArraySet<>();
    public final Set<V2NIMTeamListener> teamListeners = new CopyOnWriteArraySet<>();
    public final Set<V2NIMNotificationListener> notificationListeners = new CopyOnWriteArraySet<>();
    public final Set<V2NIMSettingListener> settingListeners = new CopyOnWriteArraySet<>();
    public final Set<V2NIMSignallingListener> signallingListeners = new CopyOnWriteArraySet<>();

    private ImStore() {
    }

    public synchronized String account() {
        return account;
    }

    public synchronized V2NIMLoginStatus loginStatus() {
        return loginStatus;
    }

    public synchronized boolean isLoggedIn(String accountId) {
        return accountId != null && accountId.equals(account);
    }

    public String nextId() {
        return String.valueOf(sequence.incrementAndGet());
    }

    // ---- callbacks

    public static <T> void succeed(V2NIMSuccessCallback<T> success, T result) {
        if (success != null) {
            CallbackDispatcher.post(() -> success.onSuccess(result));
        }
    }

    public static void fail(V2NIMFailureCallback failure, V2NIMErrorCode code, String desc) {
        if (failure != null) {
            V2NIMError error = new V2NIMError(code.getCode(), desc);
            CallbackDispatcher.post(() -> failure.onFailure(error));
        }
    }

    // ---- login

    /** Any account with a non-empty token is let in; the tokens are issued by the app server. */
    public void login(String accountId, String token, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        if (accountId == null || accountId.isEmpty() || token == null || token.isEmpty()) {
            V2NIMError error = new V2NIMError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "account and token are required");
            CallbackDispatcher.post(() -> {
                for (V2NIMLoginListener listener : loginListeners) {
                    listener.onLoginFailed(error);
                }
                if (failure != null) {
                    failure.onFailure(error);
                }
            });
            return;
        }
        synchronized (this) {
            if (accountId.equals(account) && loginStatus == V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED) {
                succeed(success, null);
                return;
            }
        }
        if (account() != null) {
            logout();
        }
        List<V2NIMCustomNotification> pending;
        List<V2NIMSignallingEvent> signals;
        synchronized (this) {
            account = accountId;
            user(accountId);
            pending = pendingNotifications.remove(accountId);
            signals = pendingSignals.remove(accountId);
        }
        setLoginStatus(V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINING);
        CallbackDispatcher.post(() -> {
            for (V2NIMLoginDetailListener listener : loginDetailListeners) {
                listener.onDataSync(V2NIMDataSyncType.V2NIM_DATA_SYNC_TYPE_MAIN, V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_SYNCING, null);
            }
        });
        setLoginStatus(V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED);
        CallbackDispatcher.post(() -> {
            for (V2NIMLoginDetailListener listener : loginDetailListeners) {
                listener.onDataSync(V2NIMDataSyncType.V2NIM_DATA_SYNC_TYPE_MAIN, V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, null);
            }
        });
        succeed(success, null);
        if (pending != null) {
            notifyCustomNotifications(pending);
        }
        if (signals != null) {
            CallbackDispatcher.post(() -> {
                for (V2NIMSignallingListener listener : signallingListeners) {
                    listener.onOfflineEvent(signals);
                }
            });
        }
    }

    public void logout() {
        synchronized (this) {
            if (account == null) {
                return;
            }
            account = null;
        }
        setLoginStatus(V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT);
    }

    private void setLoginStatus(V2NIMLoginStatus status) {
        synchronized (this) {
            loginStatus = status;
        }
        CallbackDispatcher.post(() -> {
            for (V2NIMLoginListener listener : loginListeners) {
                listener.onLoginStatus(status);
            }
        });
    }

    // ---- users

    /** The user record of an account, created on first use. */
    public synchronized V2NIMUser user(String accountId) {
        V2NIMUser user = users.get(accountId);
        if (user == null) {
            user = new V2NIMUser();
            user.setAccountId(accountId);
            user.setCreateTime(System.currentTimeMillis());
            user.setUpdateTime(user.getCreateTime());
            users.put(accountId, user);
        }
        return user;
    }

    public synchronized List<V2NIMUser> knownUsers(List<String> accountIds) {
        List<V2NIMUser> result = new ArrayList<>();
        if (accountIds != null) {
            for (String id : accountIds) {
                V2NIMUser user = users.get(id);
                if (user != null) {
                    result.add(user);
                }
            }
        }
        return result;
    }

    public void notifyUserChanged(V2NIMUser user) {
        CallbackDispatcher.post(() -> {
            for (V2NIMUserListener listener : userListeners) {
                listener.onUserProfileChanged(Collections.singletonList(user));
            }
        });
    }

    public synchronized Set<String> blockList(String owner) {
        Set<String> set = blockLists.get(owner);
        if (set == null) {
            set = new LinkedHashSet<>();
            blockLists.put(owner, set);
        }
        return set;
    }

    // ---- messages

    /**
     * Stores a message sent by senderId into targetId's conversation of the given type, fills its
     * ids and time, and hands a copy to every receiving account (the peer, or the team members).
     * Returns null when the conversation cannot take the message.
     */
    public V2NIMMessage send(String senderId, V2NIMConversationType type, String targetId, V2NIMMessage message) {
        List<String> receivers = new ArrayList<>();
        synchronized (this) {
            if (type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
                user(targetId);
                if (!targetId.equals(senderId)) {
                    receivers.add(targetId);
                }
            } else {
                Map<String, V2NIMTeamMember> members = teamMembers.get(targetId);
                if (members == null || !members.containsKey(senderId)) {
                    return null;
                }
                for (String member : members.keySet()) {
                    if (!member.equals(senderId)) {
                        receivers.add(member);
                    }
                }
            }
            user(senderId);
            if (message.getMessageClientId() == null) {
                message.setMessageClientId(nextId());
            }
            message.setMessageServerId(nextId());
            message.setCreateTime(System.currentTimeMillis());
            message.setSenderId(senderId);
            message.setReceiverId(targetId);
            message.setConversationType(type);
            message.setConversationId(conversationId(senderId, type, targetId));
            message.setSendingState(V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED);
        }
        store(senderId, message, false);
        for (String receiver : receivers) {
            V2NIMMessage copy = copy(message);
            String peer = type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P ? senderId : targetId;
            copy.setConversationId(conversationId(receiver, type, peer));
            store(receiver, copy, true);
        }
        if (serverCopy != null) {
            serverCopy.accept(message);
        }
        return message;
    }

    /** Puts a message into an owner's history only (no delivery), as a local insert does. */
    public void insert(String owner, V2NIMMessage message) {
        synchronized (this) {
            if (message.getMessageClientId() == null) {
                message.setMessageClientId(nextId());
            }
            message.setSendingState(V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED);
        }
        store(owner, message, false);
    }

    private void store(String owner, V2NIMMessage message, boolean incoming) {
        boolean created;
        V2NIMConversation snapshot;
        synchronized (this) {
            List<V2NIMMessage> list = history(owner, message.getConversationId(), true);
            int index = list.size();
            while (index > 0 && list.get(index - 1).getCreateTime() > message.getCreateTime()) {
                index--;
            }
            list.add(index, message);
            created = !conversationMap(owner).containsKey(message.getConversationId());
            V2NIMConversation conversation = conversation(owner, message.getConversationId(), true);
            boolean updatesLast = message.getMessageConfig() == null || message.getMessageConfig().isLastMessageUpdateEnabled();
            if (updatesLast && index == list.size() - 1) {
                conversation.setLastMessage(lastMessage(message));
                conversation.setUpdateTime(message.getCreateTime());
            }
            boolean countsUnread = message.getMessageConfig() == null || message.getMessageConfig().isUnreadEnabled();
            if (incoming && countsUnread) {
                conversation.setUnreadCount(conversation.getUnreadCount() + 1);
            }
            if (!owner.equals(account)) {
                return;
            }
            snapshot = snapshot(conversation);
        }
        int total = totalUnread(owner);
        CallbackDispatcher.post(() -> {
            List<V2NIMMessage> list = Collections.singletonList(message);
            for (V2NIMMessageListener listener : messageListeners) {
                if (incoming) {
                    listener.onReceiveMessages(list);
                } else {
                    listener.onSendMessage(message);
                }
            }
        });
        notifyConversation(snapshot, created);
        notifyTotalUnread(total);
    }

    public synchronized List<V2NIMMessage> history(String owner, String conversationId, boolean create) {
        Map<String, List<V2NIMMessage>> byConversation = messages.get(owner);
        if (byConversation == null) {
            if (!create) {
                return Collections.emptyList();
            }
            byConversation = new HashMap<>();
            messages.put(owner, byConversation);
        }
        List<V2NIMMessage> list = byConversation.get(conversationId);
        if (list == null) {
            if (!create) {
                return Collections.emptyList();
            }
            list = new ArrayList<>();
            byConversation.put(conversationId, list);
        }
        return list;
    }

    public synchronized List<V2NIMMessage> allMessages(String owner) {
        List<V2NIMMessage> result = new ArrayList<>();
        Map<String, List<V2NIMMessage>> byConversation = messages.get(owner);
        if (byConversation != null) {
            for (List<V2NIMMessage> list : byConversation.values()) {
                result.addAll(list);
            }
        }
        return result;
    }

    /**
     * Puts a tip in the place of every copy of a message in every account's history (你撤回了一条消息
     * for its sender, 对方撤回了一条消息 for the others), as the kit keeps one for a revoked message;
     * returns how many. The logged-in account's listeners hear of a copy it held.
     */
    public synchronized int revoke(String messageClientId) {
        int revoked = 0;
        List<V2NIMMessageRevokeNotification> notices = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<V2NIMMessage>>> owner : messages.entrySet()) {
            for (Map.Entry<String, List<V2NIMMessage>> history : owner.getValue().entrySet()) {
                List<V2NIMMessage> list = history.getValue();
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (messageClientId.equals(list.get(i).getMessageClientId())) {
                        if (owner.getKey().equals(account)) {
                            notices.add(new V2NIMMessageRevokeNotification(lastMessage(list.get(i)).getMessageRefer()));
                        }
                        V2NIMMessage tip = copy(list.get(i));
                        tip.setMessageType(V2NIMMessageType.V2NIM_MESSAGE_TYPE_TIPS);
                        tip.setText(owner.getKey().equals(tip.getSenderId()) ? "你撤回了一条消息" : "对方撤回了一条消息");
                        tip.setAttachment(null);
                        tip.setLocalExtension(REVOKED);
                        list.set(i, tip);
                        revoked++;
                        V2NIMConversation conversation = conversation(owner.getKey(), history.getKey(), false);
                        if (conversation != null && conversation.getLastMessage() != null
                                && messageClientId.equals(conversation.getLastMessage().getMessageRefer().getMessageClientId())) {
                            conversation.setLastMessage(lastMessage(tip));
                            if (owner.getKey().equals(account)) {
                                notifyConversation(snapshot(conversation), false);
                            }
                        }
                    }
                }
            }
        }
        if (!notices.isEmpty()) {
            CallbackDispatcher.post(() -> {
                for (V2NIMMessageListener listener : messageListeners) {
                    listener.onMessageRevokeNotifications(notices);
                }
            });
        }
        return revoked;
    }

    /** The server changed owner's stored message (its server extension): owner's device, when logged in, hears of it. */
    public void modified(String owner, V2NIMMessage message) {
        if (isLoggedIn(owner)) {
            CallbackDispatcher.post(() -> {
                for (V2NIMMessageListener listener : messageListeners) {
                    listener.onReceiveMessagesModified(Collections.singletonList(message));
                }
            });
        }
    }

    public synchronized boolean removeMessage(String owner, V2NIMMessage message) {
        return history(owner, message.getConversationId(), false).remove(message);
    }

    /** Records that the peer of owner's p2p conversation has read up to time. */
    public void receipt(String owner, String conversationId, long time) {
        synchronized (this) {
            Map<String, Long> byConversation = receipts.get(owner);
            if (byConversation == null) {
                byConversation = new HashMap<>();
                receipts.put(owner, byConversation);
            }
            Long old = byConversation.get(conversationId);
            if (old != null && old >= time) {
                return;
            }
            byConversation.put(conversationId, time);
            if (!owner.equals(account)) {
                return;
            }
        }
        List<V2NIMP2PMessageReadReceipt> list = Collections.singletonList(new V2NIMP2PMessageReadReceipt(conversationId, time));
        CallbackDispatcher.post(() -> {
            for (V2NIMMessageListener listener : messageListeners) {
                listener.onReceiveP2PMessageReadReceipts(list);
            }
        });
    }

    public synchronized long receiptTime(String owner, String conversationId) {
        Map<String, Long> byConversation = receipts.get(owner);
        Long time = byConversation == null ? null : byConversation.get(conversationId);
        return time == null ? 0L : time;
    }

    public static String conversationId(String owner, V2NIMConversationType type, String targetId) {
        return owner + "|" + type.getValue() + "|" + targetId;
    }

    private static V2NIMMessage copy(V2NIMMessage source) {
        V2NIMMessage copy = new V2NIMMessage();
        copy.setMessageClientId(source.getMessageClientId());
        copy.setMessageServerId(source.getMessageServerId());
        copy.setConversationType(source.getConversationType());
        copy.setSenderId(source.getSenderId());
        copy.setReceiverId(source.getReceiverId());
        copy.setCreateTime(source.getCreateTime());
        copy.setMessageType(source.getMessageType());
        copy.setSubType(source.getSubType());
        copy.setText(source.getText());
        copy.setAttachment(source.getAttachment());
        copy.setServerExtension(source.getServerExtension());
        copy.setSendingState(source.getSendingState());
        copy.setAttachmentUploadState(source.getAttachmentUploadState());
        copy.setMessageConfig(source.getMessageConfig());
        copy.setPushConfig(source.getPushConfig());
        copy.setRouteConfig(source.getRouteConfig());
        return copy;
    }

    private V2NIMLastMessage lastMessage(V2NIMMessage message) {
        V2NIMMessageRefer refer = new V2NIMMessageRefer();
        refer.setSenderId(message.getSenderId());
        refer.setReceiverId(message.getReceiverId());
        refer.setMessageClientId(message.getMessageClientId());
        refer.setMessageServerId(message.getMessageServerId());
        refer.setConversationType(message.getConversationType());
        refer.setConversationId(message.getConversationId());
        refer.setCreateTime(message.getCreateTime());
        V2NIMLastMessage last = new V2NIMLastMessage();
        last.setMessageRefer(refer);
        last.setMessageType(message.getMessageType());
        last.setSubType(message.getSubType());
        last.setText(message.getText());
        last.setAttachment(message.getAttachment());
        last.setServerExtension(message.getServerExtension());
        last.setSendingState(message.getSendingState());
        V2NIMUser sender = message.getSenderId() == null ? null : users.get(message.getSenderId());
        last.setSenderName(sender == null ? null : sender.getName());
        return last;
    }

    // ---- conversations

    private Map<String, V2NIMConversation> conversationMap(String owner) {
        Map<String, V2NIMConversation> map = conversations.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(owner, map);
        }
        return map;
    }

    /** The owner's conversation record; null when absent and create is false. */
    public synchronized V2NIMConversation conversation(String owner, String conversationId, boolean create) {
        Map<String, V2NIMConversation> map = conversationMap(owner);
        V2NIMConversation conversation = map.get(conversationId);
        if (conversation == null && create) {
            conversation = new V2NIMConversation();
            conversation.setConversationId(conversationId);
            conversation.setType(V2NIMConversationIdUtil.conversationType(conversationId));
            conversation.setCreateTime(System.currentTimeMillis());
            conversation.setUpdateTime(conversation.getCreateTime());
            map.put(conversationId, conversation);
        }
        return conversation;
    }

    public synchronized V2NIMConversation removeConversation(String owner, String conversationId, boolean clearMessages) {
        if (clearMessages && messages.get(owner) != null) {
            messages.get(owner).remove(conversationId);
        }
        return conversationMap(owner).remove(conversationId);
    }

    /** Snapshots of the owner's conversations, stick-top first, then the most recent. */
    public synchronized List<V2NIMConversation> conversationList(String owner) {
        List<V2NIMConversation> list = new ArrayList<>();
        for (V2NIMConversation conversation : conversationMap(owner).values()) {
            list.add(snapshot(conversation));
        }
        Collections.sort(list, (a, b) -> {
            if (a.isStickTop() != b.isStickTop()) {
                return a.isStickTop() ? -1 : 1;
            }
            return Long.compare(b.getUpdateTime(), a.getUpdateTime());
        });
        return list;
    }

    public synchronized int totalUnread(String owner) {
        int total = 0;
        for (V2NIMConversation conversation : conversationMap(owner).values()) {
            total += conversation.getUnreadCount();
        }
        return total;
    }

    /** A copy with the display name and avatar of the peer or team filled in. */
    public synchronized V2NIMConversation snapshot(V2NIMConversation source) {
        V2NIMConversation copy = new V2NIMConversation();
        fill(copy, source);
        copy.setServerExtension(source.getServerExtension());
        copy.setGroupIds(source.getGroupIds());
        copy.setSortOrder(source.getUpdateTime());
        return copy;
    }

    public synchronized V2NIMLocalConversation localSnapshot(V2NIMConversation source) {
        V2NIMLocalConversation copy = new V2NIMLocalConversation();
        fill(copy, source);
        return copy;
    }

    private void fill(V2NIMBaseConversation copy, V2NIMConversation source) {
        String targetId = V2NIMConversationIdUtil.conversationTargetId(source.getConversationId());
        copy.setConversationId(source.getConversationId());
        copy.setType(source.getType());
        if (source.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
            V2NIMUser user = users.get(targetId);
            copy.setName(user == null ? null : user.getName());
            copy.setAvatar(user == null ? null : user.getAvatar());
        } else {
            V2NIMTeam team = teams.get(targetId);
            copy.setName(team == null ? null : team.getName());
            copy.setAvatar(team == null ? null : team.getAvatar());
        }
        copy.setMute(source.isMute());
        copy.setStickTop(source.isStickTop());
        copy.setLocalExtension(source.getLocalExtension());
        copy.setLastMessage(source.getLastMessage());
        copy.setUnreadCount(source.getUnreadCount());
        copy.setCreateTime(source.getCreateTime());
        copy.setUpdateTime(source.getUpdateTime());
    }

    public void notifyConversation(V2NIMConversation snapshot, boolean created) {
        V2NIMLocalConversation local = localSnapshot(snapshot);
        CallbackDispatcher.post(() -> {
            for (V2NIMConversationListener listener : conversationListeners) {
                if (created) {
                    listener.onConversationCreated(snapshot);
                } else {
                    listener.onConversationChanged(Collections.singletonList(snapshot));
                }
            }
            for (V2NIMLocalConversationListener listener : localConversationListeners) {
                if (created) {
                    listener.onConversationCreated(local);
                } else {
                    listener.onConversationChanged(Collections.singletonList(local));
                }
            }
        });
    }

    public void notifyConversationDeleted(String conversationId) {
        List<String> ids = Collections.singletonList(conversationId);
        CallbackDispatcher.post(() -> {
            for (V2NIMConversationListener listener : conversationListeners) {
                listener.onConversationDeleted(ids);
            }
            for (V2NIMLocalConversationListener listener : localConversationListeners) {
                listener.onConversationDeleted(ids);
            }
        });
    }

    public void notifyTotalUnread(int total) {
        CallbackDispatcher.post(() -> {
            for (V2NIMConversationListener listener : conversationListeners) {
                listener.onTotalUnreadCountChanged(total);
            }
            for (V2NIMLocalConversationListener listener : localConversationListeners) {
                listener.onTotalUnreadCountChanged(total);
            }
        });
    }

    /** Sets the owner's unread count of a conversation to zero; false when there is none. */
    public boolean markRead(String owner, String conversationId) {
        V2NIMConversation snapshot;
        synchronized (this) {
            V2NIMConversation conversation = conversation(owner, conversationId, false);
            if (conversation == null) {
                return false;
            }
            if (conversation.getUnreadCount() == 0) {
                return true;
            }
            conversation.setUnreadCount(0);
            snapshot = snapshot(conversation);
        }
        if (owner.equals(account())) {
            notifyConversation(snapshot, false);
            notifyTotalUnread(totalUnread(owner));
        }
        return true;
    }

    // ---- teams

    /** Creates a team owned by ownerId with the given members (the owner included). */
    public V2NIMTeam createTeam(String ownerId, V2NIMTeam template, List<String> memberIds) {
        V2NIMTeam team;
        List<String> all = new ArrayList<>();
        synchronized (this) {
            team = template;
            team.setTeamId(nextId());
            team.setOwnerAccountId(ownerId);
            team.setCreateTime(System.currentTimeMillis());
            team.setUpdateTime(team.getCreateTime());
            team.setValidTeam(true);
            teams.put(team.getTeamId(), team);
            teamMembers.put(team.getTeamId(), new LinkedHashMap<>());
            all.add(ownerId);
            if (memberIds != null) {
                for (String id : memberIds) {
                    if (!all.contains(id)) {
                        all.add(id);
                    }
                }
            }
        }
        addMembers(team.getTeamId(), all);
        if (all.contains(account())) {
            CallbackDispatcher.post(() -> {
                for (V2NIMTeamListener listener : teamListeners) {
                    if (ownerId.equals(account())) {
                        listener.onTeamCreated(team);
                    } else {
                        listener.onTeamJoined(team);
                    }
                }
            });
        }
        return team;
    }

    public synchronized V2NIMTeam team(String teamId) {
        return teams.get(teamId);
    }

    public synchronized List<V2NIMTeam> joinedTeams(String accountId) {
        List<V2NIMTeam> result = new ArrayList<>();
        for (V2NIMTeam team : teams.values()) {
            Map<String, V2NIMTeamMember> members = teamMembers.get(team.getTeamId());
            if (members != null && members.containsKey(accountId)) {
                result.add(team);
            }
        }
        return result;
    }

    public synchronized List<V2NIMTeamMember> members(String teamId) {
        Map<String, V2NIMTeamMember> members = teamMembers.get(teamId);
        return members == null ? new ArrayList<>() : new ArrayList<>(members.values());
    }

    /** Adds accounts to a team and returns the new members. */
    public List<V2NIMTeamMember> addMembers(String teamId, List<String> accountIds) {
        List<V2NIMTeamMember> added = new ArrayList<>();
        V2NIMTeam team;
        boolean seen;
        synchronized (this) {
            team = teams.get(teamId);
            Map<String, V2NIMTeamMember> members = teamMembers.get(teamId);
            if (team == null || members == null) {
                return added;
            }
            for (String id : accountIds) {
                if (members.containsKey(id)) {
                    continue;
                }
                user(id);
                V2NIMTeamMember member = new V2NIMTeamMember();
                member.setTeamId(teamId);
                member.setTeamType(team.getTeamType());
                member.setAccountId(id);
                member.setMemberRole(id.equals(team.getOwnerAccountId()) ? V2NIMTeamMemberRole.V2NIM_TEAM_MEMBER_ROLE_OWNER : V2NIMTeamMemberRole.V2NIM_TEAM_MEMBER_ROLE_NORMAL);
                member.setJoinTime(System.currentTimeMillis());
                member.setInTeam(true);
                members.put(id, member);
                added.add(member);
            }
            team.setMemberCount(members.size());
            seen = account != null && members.containsKey(account);
        }
        if (seen && !added.isEmpty()) {
            CallbackDispatcher.post(() -> {
                for (V2NIMTeamListener listener : teamListeners) {
                    listener.onTeamMemberJoined(added);
                }
            });
        }
        return added;
    }

    /** Removes an account from a team; false when it was not a member. */
    public boolean removeMember(String teamId, String accountId) {
        V2NIMTeam team;
        V2NIMTeamMember removed;
        synchronized (this) {
            team = teams.get(teamId);
            Map<String, V2NIMTeamMember> members = teamMembers.get(teamId);
            removed = members == null ? null : members.remove(accountId);
            if (removed == null) {
                return false;
            }
            removed.setInTeam(false);
            team.setMemberCount(members.size());
        }
        boolean self = accountId.equals(account());
        CallbackDispatcher.post(() -> {
            for (V2NIMTeamListener listener : teamListeners) {
                if (self) {
                    listener.onTeamLeft(team, false);
                } else {
                    listener.onTeamMemberLeft(Collections.singletonList(removed));
                }
            }
        });
        return true;
    }

    public void dismissTeam(String teamId) {
        V2NIMTeam team;
        boolean seen;
        synchronized (this) {
            team = teams.remove(teamId);
            Map<String, V2NIMTeamMember> members = teamMembers.remove(teamId);
            if (team == null) {
                return;
            }
            team.setValidTeam(false);
            seen = account != null && members != null && members.containsKey(account);
        }
        if (seen) {
            CallbackDispatcher.post(() -> {
                for (V2NIMTeamListener listener : teamListeners) {
                    listener.onTeamDismissed(team);
                }
            });
        }
    }

    // ---- custom notifications

    /** Hands a notification to its receiver now, or keeps it until the receiver logs in. */
    public void deliverNotification(String receiverId, V2NIMCustomNotification notification) {
        synchronized (this) {
            if (!receiverId.equals(account)) {
                List<V2NIMCustomNotification> list = pendingNotifications.get(receiverId);
                if (list == null) {
                    list = new ArrayList<>();
                    pendingNotifications.put(receiverId, list);
                }
                list.add(notification);
                return;
            }
        }
        notifyCustomNotifications(Collections.singletonList(notification));
    }

    /** Hands a signalling event to its receiver now, or keeps it until the receiver logs in. */
    public void signal(String receiverId, V2NIMSignallingEvent event) {
        synchronized (this) {
            if (!receiverId.equals(account)) {
                List<V2NIMSignallingEvent> list = pendingSignals.get(receiverId);
                if (list == null) {
                    list = new ArrayList<>();
                    pendingSignals.put(receiverId, list);
                }
                list.add(event);
                return;
            }
        }
        CallbackDispatcher.post(() -> {
            for (V2NIMSignallingListener listener : signallingListeners) {
                listener.onOnlineEvent(event);
            }
        });
    }

    private void notifyCustomNotifications(List<V2NIMCustomNotification> list) {
        CallbackDispatcher.post(() -> {
            for (V2NIMNotificationListener listener : notificationListeners) {
                listener.onReceiveCustomNotifications(list);
            }
        });
    }
}
