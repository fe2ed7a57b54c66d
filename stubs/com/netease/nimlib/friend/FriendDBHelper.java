// Stand-in for the NetEase IM SDK (not served by any registry): internal database step of the SDK; the in-process store keeps no database.
package com.netease.nimlib.friend;

import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;
import java.util.Collection;

public class FriendDBHelper {
    public static void b(com.netease.nimlib.database.a.a database, V2NIMFriendAddApplicationStatus status, Collection rows) {
    }
}
