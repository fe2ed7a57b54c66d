// Stand-in for the NetEase IM SDK (not served by any registry): friend service of the in-process store.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendService;
import java.util.ArrayList;
import java.util.List;

public class FriendServiceImpl implements V2NIMFriendService {

    // Friends come only from the friend-request API, which the app never calls, so the list is empty.
    @Override
    public void getFriendList(V2NIMSuccessCallback<List<V2NIMFriend>> success, V2NIMFailureCallback failure) {
        ImStore.succeed(success, new ArrayList<>());
    }
}
