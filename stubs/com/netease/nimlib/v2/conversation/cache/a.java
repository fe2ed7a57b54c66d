// Stand-in for the NetEase IM SDK (not served by any registry): order of cloud conversations.
package com.netease.nimlib.v2.conversation.cache;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import java.util.ArrayList;

public class a {
    public static int b(V2NIMConversation first, V2NIMConversation second) {
        return Long.compare(second.getSortOrder(), first.getSortOrder());
    }

    public static void c(ArrayList<?> conversations, long time) {
    }
}
