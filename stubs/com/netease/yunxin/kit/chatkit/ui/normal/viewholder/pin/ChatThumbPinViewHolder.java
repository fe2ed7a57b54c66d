// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ChatThumbPinViewHolder.
package com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin;

import android.view.View;

public class ChatThumbPinViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ChatThumbPinViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(ChatThumbPinViewHolder chatThumbPinViewHolder, View view) {
        view.setSelected(!view.isSelected());
    }
}
