/*
 * Answers a long press on a conversation row by passing the stored view holder, bean, row position
 * and the pressed view to one of two static methods of FunConversationBaseViewHolder, picked by
 * mode. That method's boolean becomes the listener's return value.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.conversationkit.ui.fun.viewholder.FunConversationBaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public final class ConversationLongClickListener implements View.OnLongClickListener
{
    public final byte mode;
    public final FunConversationBaseViewHolder holder;
    public final ConversationBean bean;
    public final int position;

    public ConversationLongClickListener(FunConversationBaseViewHolder funConversationBaseViewHolder, ConversationBean conversationBean, int position, byte b) {
        this.mode = b;
        this.holder = funConversationBaseViewHolder;
        this.bean = conversationBean;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        byte b = mode;
        int index = position;
        ConversationBean conversationBean = bean;
        FunConversationBaseViewHolder funConversationBaseViewHolder = holder;
        // Mode 0 goes to d and every other mode value goes to b, so only 0 is special.
        switch (b) {
            case 0:
                return FunConversationBaseViewHolder.d(funConversationBaseViewHolder, conversationBean, index, view);
            default:
                return FunConversationBaseViewHolder.b(funConversationBaseViewHolder, conversationBean, index, view);
        }
    }
}
