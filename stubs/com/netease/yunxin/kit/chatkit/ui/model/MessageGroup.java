// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ordering of the messages of a date group.
package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

public class MessageGroup {

    // Messages of a group in time order
    public static int a(V2NIMMessage a, V2NIMMessage b) {
        return Long.compare(a.getCreateTime(), b.getCreateTime());
    }
}
