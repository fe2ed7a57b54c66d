package unnamed;

import android.view.ViewGroup;

import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.normal.viewholder.ConversationBaseViewHolder;

/**
 * The conversation list's row factory: the app changes the rows' text (TipConversationCustom),
 * not their views, so every type gets the kit's row.
 */
public final class ConversationViewFactory implements IConversationFactory {
    @Override
    public ConversationBaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public int getItemViewType(ConversationBean data) {
        return data.viewType;
    }
}
