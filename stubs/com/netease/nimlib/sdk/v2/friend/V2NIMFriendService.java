// Stand-in for the NetEase IM SDK (not served by any registry): friend service of the V2 API.
package com.netease.nimlib.sdk.v2.friend;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import java.util.List;

public interface V2NIMFriendService {
    void getFriendList(V2NIMSuccessCallback<List<V2NIMFriend>> success, V2NIMFailureCallback failure);
}
