// Stand-in for the NetEase Yunxin ConversationKit (not served by any registry): app-supplied view holders of the conversation list.
package com.netease.yunxin.kit.conversationkit.ui;

import android.view.ViewGroup;

import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.normal.viewholder.ConversationBaseViewHolder;

public interface IConversationFactory {
    // A type the factory does not handle returns null, and the kit's row is used
    ConversationBaseViewHolder createViewHolder(ViewGroup parent, int viewType);

    int getItemViewType(ConversationBean data);
}
