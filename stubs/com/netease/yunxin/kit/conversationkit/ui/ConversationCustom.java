// Stand-in for the NetEase Yunxin ConversationKit (not served by any registry): app hook for the preview line of a conversation.
package com.netease.yunxin.kit.conversationkit.ui;

import android.content.Context;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.yunxin.kit.conversationkit.ui.common.ConversationUtils;

public class ConversationCustom {
    public CharSequence customContentText(Context context, V2NIMConversation conversation) {
        return ConversationUtils.defaultContentText(conversation);
    }
}
