/*
 * Sends a click on a conversation row back to that row's view holder, passing the bound
 * conversation, its adapter position and the clicked view. The type byte picks which of two static
 * holder methods gets the click, so one listener class serves two click targets.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.conversationkit.ui.fun.viewholder.FunConversationBaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public final class ConversationClickListener implements View.OnClickListener {
    public final byte type;
    public final FunConversationBaseViewHolder holder;
    public final ConversationBean bean;
    public final int position;

    public ConversationClickListener(
            FunConversationBaseViewHolder funConversationBaseViewHolder,
            ConversationBean conversationBean,
            int n,
            byte b) {
        // The values are captured when the row is bound, so a click reports the position as it was
        // then.
        this.type = b;
        this.holder = funConversationBaseViewHolder;
        this.bean = conversationBean;
        this.position = n;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.type;
        int n = this.position;
        ConversationBean conversationBean = this.bean;
        FunConversationBaseViewHolder funConversationBaseViewHolder = this.holder;
        // Only 0 selects c; every other type value falls through to a.
        switch (b) {
            case 0:
                FunConversationBaseViewHolder.c(
                        funConversationBaseViewHolder, conversationBean, n, view);
                return;
            default:
                FunConversationBaseViewHolder.a(funConversationBaseViewHolder, conversationBean, n, view);
                return;
        }
    }
}
