// Stand-in for the NetEase IM SDK (not served by any registry): order of local conversations.
package com.netease.nimlib.v2.conversation.cache;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;

public class b {
    public static int b(V2NIMLocalConversation first, V2NIMLocalConversation second) {
        return Long.compare(second.getUpdateTime(), first.getUpdateTime());
    }
}
