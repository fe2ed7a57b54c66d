/*
 * Routes a long click either to one of several chat message view-holder handlers or to a wrapped
 * listener, depending on a kind code fixed at construction. For kinds 1 to 5, first is the view
 * holder and second is the message bean, and the handler's boolean result is returned as it is.
 * Any kind above 5, or a negative one, treats first as a plain long-click listener and second as
 * an ellipsizing text view.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.ChatTextMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatAIMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatRichTextMessageViewHolder;
import com.teltezo.aircraft.common.views.expandlayout.EllipsizeTextView;

public final class LongClickHandler implements View.OnLongClickListener {
    /**
     * Decides how first and second are cast. If the kind does not match the objects passed, a
     * ClassCastException is thrown at click time.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public LongClickHandler(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (kind) {
            case 4:
                return com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.ChatTextMessageViewHolder.n(
                    (ChatTextMessageViewHolder) first,
                    (ChatMessageBean) second,
                    v
                );
            // Kinds 3 and 4 use the fun-style view holders, while kinds 1, 2 and 5 use the
            // normal-style classes of the same names.
            case 3:
                return com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.ChatRichTextMessageViewHolder.n(
                    (com.netease.yunxin.kit.chatkit.ui.fun.view
                        .message.viewholder.ChatRichTextMessageViewHolder) first,
                    (ChatMessageBean) second,
                    v
                );
            case 1:
                return ChatAIMessageViewHolder.p(
                    (ChatAIMessageViewHolder) first,
                    (ChatMessageBean) second,
                    v
                );
            case 2:
                return ChatRichTextMessageViewHolder.q(
                    (ChatRichTextMessageViewHolder) first,
                    (ChatMessageBean) second,
                    v
                );
            case 5:
                return com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatTextMessageViewHolder.t(
                    (com.netease.yunxin.kit.chatkit.ui.normal.view
                        .message.viewholder.ChatTextMessageViewHolder) first,
                    (ChatMessageBean) second,
                    v
                );
            // Case 0 (brvah's child long-click dispatch, a library copy) waits in
            // LongClickHandlerLibrary; nothing builds it.
            case 0:
                // The long click is reported as not consumed.
                return false;
            default:
                View.OnLongClickListener listener = (View.OnLongClickListener) first;
                EllipsizeTextView view = (EllipsizeTextView) second;
                int DEFAULT_VALUE = EllipsizeTextView.DEFAULT_VALUE;
                boolean handled = listener.onLongClick(v);
                // Only a consumed press sets the long-press flag on the text view's movement
                // method; an unconsumed press leaves it as it was.
                if (handled) {
                    view.movementMethod.longPressed = true;
                }
                return handled;
        }
    }
}
