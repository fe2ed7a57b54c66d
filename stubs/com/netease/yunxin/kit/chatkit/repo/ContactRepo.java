// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): friend list of the logged-in account, with the friends' profiles.
package com.netease.yunxin.kit.chatkit.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendService;
import com.netease.yunxin.kit.chatkit.cache.FriendUserCache;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend;

import java.util.ArrayList;
import java.util.List;

public final class ContactRepo {
    private ContactRepo() {
    }

    // The flag asks for a reload from the server; the in-process store has one copy only
    public static void getContactList(boolean fromServer, FetchCallback<List<UserWithFriend>> callback) {
        NIMClient.getService(V2NIMFriendService.class).getFriendList(friends -> {
            List<UserWithFriend> result = new ArrayList<>();
            for (V2NIMFriend friend : friends) {
                UserWithFriend item = new UserWithFriend(friend.getAccountId(), friend);
                item.setUserInfo(friend.getUserProfile());
                result.add(item);
            }
            FriendUserCache.setFriends(result);
            callback.onSuccess(result);
        }, error -> callback.onError(error.getCode(), error.getDesc()));
    }
}
