// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ordering of message search hits.
package com.netease.yunxin.kit.chatkit.ui.common;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

public final class MessageSearchUtils {

    // Newest message first
    public static int a(V2NIMMessage a, V2NIMMessage b) {
        return Long.compare(b.getCreateTime(), a.getCreateTime());
    }
}
