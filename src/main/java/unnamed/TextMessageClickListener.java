/*
 * Click listener that forwards the clicked view to one of four handlers on a
 * ChatTextMessageViewHolder, chosen by the opCode fixed at construction.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatTextMessageViewHolder;

public final class TextMessageClickListener implements View.OnClickListener {
    public final byte opCode;
    public final ChatTextMessageViewHolder holder;

    public TextMessageClickListener(ChatTextMessageViewHolder chatTextMessageViewHolder, byte b) {
        this.opCode = b;
        this.holder = chatTextMessageViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Code 1 calls the instance method clickSelect, codes 0 and 2 call static helpers, and
        // every other code goes to the default helper.
        switch (this.opCode) {
            case 0:
                ChatTextMessageViewHolder.n(this.holder, view);
                return;
            case 1:
                this.holder.clickSelect(view);
                return;
            case 2:
                ChatTextMessageViewHolder.r(this.holder, view);
                return;
            default:
                ChatTextMessageViewHolder.p(this.holder, view);
                return;
        }
    }
}
