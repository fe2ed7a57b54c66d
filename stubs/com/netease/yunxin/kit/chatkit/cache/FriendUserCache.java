// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): the logged-in account's friends, keyed by account id.
package com.netease.yunxin.kit.chatkit.cache;

import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FriendUserCache {
    private static final Map<String, UserWithFriend> friends = new ConcurrentHashMap<>();

    private FriendUserCache() {
    }

    public static UserWithFriend getFriendByAccount(String accountId) {
        return accountId == null ? null : friends.get(accountId);
    }

    // Replaces the cache with a freshly loaded friend list
    public static void setFriends(List<UserWithFriend> list) {
        friends.clear();
        for (UserWithFriend friend : list) {
            friends.put(friend.getAccount(), friend);
        }
    }
}
