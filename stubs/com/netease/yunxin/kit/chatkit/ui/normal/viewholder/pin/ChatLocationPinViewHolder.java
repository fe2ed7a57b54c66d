// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ChatLocationPinViewHolder.
package com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin;

import android.view.View;

public class ChatLocationPinViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ChatLocationPinViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(ChatLocationPinViewHolder chatLocationPinViewHolder, View view) {
        view.setSelected(!view.isSelected());
    }
}
