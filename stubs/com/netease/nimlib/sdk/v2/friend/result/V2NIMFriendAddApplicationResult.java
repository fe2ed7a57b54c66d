// Stand-in for the NetEase IM SDK (not served by any registry): page of friend requests.
package com.netease.nimlib.sdk.v2.friend.result;

import java.io.Serializable;

public class V2NIMFriendAddApplicationResult implements Serializable {
}
