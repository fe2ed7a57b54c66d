/*
 * Routes a view click to one of several static handlers on ChatBaseMessageViewHolder, chosen by a
 * byte fixed at construction, so a single listener class serves several actions of one view
 * holder.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

public final class ActionClickListener implements View.OnClickListener {
    public final byte actionType;
    public final ChatBaseMessageViewHolder holder;

    public ActionClickListener(final ChatBaseMessageViewHolder viewHolder, final byte action) {
        actionType = action;
        holder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 to 3 each pick their own handler; any other code, negative bytes included, falls
        // to the default branch rather than failing.
        switch (actionType) {
            case 0:
                ChatBaseMessageViewHolder.c(holder, v);
                break;
            case 1:
                ChatBaseMessageViewHolder.f(holder, v);
                break;
            case 2:
                ChatBaseMessageViewHolder.e(holder, v);
                break;
            case 3:
                ChatBaseMessageViewHolder.g(holder, v);
                break;
            default:
                ChatBaseMessageViewHolder.b(holder, v);
                break;
        }
    }
}
