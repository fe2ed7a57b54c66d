/*
 * Click listener for a conversation row. It captures the view holder, conversation bean and
 * adapter position when created, and hands them with the clicked view to one of two static
 * handlers on ConversationBaseViewHolder, chosen by kind.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.normal.viewholder.ConversationBaseViewHolder;

public final class ConversationClickListener2 implements View.OnClickListener {
    public final byte kind;
    public final ConversationBaseViewHolder holder;
    public final ConversationBean bean;
    public final int position;

    public ConversationClickListener2(ConversationBaseViewHolder viewHolder, ConversationBean conversationBean, int i, byte b) {
        this.kind = b;
        this.holder = viewHolder;
        this.bean = conversationBean;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        ConversationBaseViewHolder viewHolder = this.holder;
        ConversationBean conversationBean = this.bean;
        int i = this.position;
        // Kind 0 goes to b; every other kind value, not just 1, falls through to c.
        switch (b) {
            case 0:
                ConversationBaseViewHolder.b(viewHolder, conversationBean, i, view);
                return;
            default:
                ConversationBaseViewHolder.c(viewHolder, conversationBean, i, view);
                return;
        }
    }
}
