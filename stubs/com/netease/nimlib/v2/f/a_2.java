// Stand-in for the NetEase IM SDK (not served by any registry): friend request helper.
package com.netease.nimlib.v2.f;

import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;

public class a_2 {
    public static Object a(V2NIMFriendAddApplicationStatus status) {
        return status;
    }
}
