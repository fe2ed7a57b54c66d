// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ChatForwardPinViewHolder.
package com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin;

import android.view.View;

public class ChatForwardPinViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ChatForwardPinViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(ChatForwardPinViewHolder chatForwardPinViewHolder, View view) {
        view.setSelected(!view.isSelected());
    }
}
