// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ChatPinTextViewHolder.
package com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin;

import android.view.View;

public class ChatPinTextViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ChatPinTextViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(ChatPinTextViewHolder chatPinTextViewHolder, View view) {
        view.setSelected(!view.isSelected());
    }
}
