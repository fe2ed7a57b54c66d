// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ChatRichTextPinViewHolder.
package com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin;

import android.view.View;

public class ChatRichTextPinViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ChatRichTextPinViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(ChatRichTextPinViewHolder chatRichTextPinViewHolder, View view) {
        view.setSelected(!view.isSelected());
    }
}
