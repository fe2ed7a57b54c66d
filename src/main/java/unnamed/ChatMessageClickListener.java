/*
 * Click listener that captures a message view holder and its ChatMessageBean when built and, on
 * each click, passes both with the clicked view to one of two static handlers on
 * FunChatBaseMessageViewHolder, picked by the type byte.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public final class ChatMessageClickListener implements View.OnClickListener {
    public final byte type;

    public final FunChatBaseMessageViewHolder holder;
    public final ChatMessageBean message;

    public ChatMessageClickListener(FunChatBaseMessageViewHolder holder, ChatMessageBean message, byte type) {
        this.type = type;
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        byte type = this.type;
        ChatMessageBean message = this.message;
        FunChatBaseMessageViewHolder holder = this.holder;
        // Type 0 routes to l; every other byte value, not only 1, falls through to i.
        switch (type) {
            case 0:
                FunChatBaseMessageViewHolder.l(holder, message, view);
                return;
            default:
                FunChatBaseMessageViewHolder.i(holder, message, view);
                return;
        }
    }
}
