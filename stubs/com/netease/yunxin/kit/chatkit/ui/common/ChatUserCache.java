// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): profiles and conversation names the chat pages show, filled from the IM user service.
package com.netease.yunxin.kit.chatkit.ui.common;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ChatUserCache {
    private static final ChatUserCache INSTANCE = new ChatUserCache();

    private final Map<String, V2NIMUser> users = new ConcurrentHashMap<>();
    private final Map<String, String> conversationNames = new ConcurrentHashMap<>();

    private ChatUserCache() {
    }

    public static ChatUserCache getInstance() {
        return INSTANCE;
    }

    // A cached profile; an unknown account is fetched now and cached for the next call
    public V2NIMUser getUserInfo(String accountId, V2NIMConversationType type) {
        if (accountId == null) {
            return null;
        }
        V2NIMUser user = users.get(accountId);
        if (user == null) {
            NIMClient.getService(V2NIMUserService.class).getUserList(Collections.singletonList(accountId),
                    this::addUserInfo, error -> { });
            user = users.get(accountId);
        }
        return user;
    }

    public void addUserInfo(List<V2NIMUser> list) {
        for (V2NIMUser user : list) {
            if (user != null && user.getAccountId() != null) {
                users.put(user.getAccountId(), user);
            }
        }
    }

    public void addConversationInfo(String conversationId, String name) {
        if (conversationId != null && name != null) {
            conversationNames.put(conversationId, name);
        }
    }

    public String getConversationName(String conversationId) {
        return conversationId == null ? null : conversationNames.get(conversationId);
    }
}
