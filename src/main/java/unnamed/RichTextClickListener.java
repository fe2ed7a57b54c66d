/*
 * Dispatches a click to the rich-text message view holder, with the action fixed by a type byte at
 * construction: 0 calls clickSelect, 1 calls the static helper o, and any other value calls the
 * static helper p. Both helpers receive the holder and the clicked view.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.ChatRichTextMessageViewHolder;

public final class RichTextClickListener implements View.OnClickListener {
    /**
     * Every value other than 0 and 1 takes the default branch.
     */
    public final byte type;
    public final ChatRichTextMessageViewHolder viewHolder;

    public RichTextClickListener(ChatRichTextMessageViewHolder chatRichTextMessageViewHolder, byte b) {
        this.type = b;
        this.viewHolder = chatRichTextMessageViewHolder;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.type;
        ChatRichTextMessageViewHolder chatRichTextMessageViewHolder = this.viewHolder;
        switch (b) {
            case 0:
                chatRichTextMessageViewHolder.clickSelect(view);
                return;
            case 1:
                ChatRichTextMessageViewHolder.o(chatRichTextMessageViewHolder, view);
                return;
            default:
                ChatRichTextMessageViewHolder.p(chatRichTextMessageViewHolder, view);
                return;
        }
    }
}
