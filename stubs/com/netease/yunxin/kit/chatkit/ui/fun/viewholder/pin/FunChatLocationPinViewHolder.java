// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): FunChatLocationPinViewHolder.
package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin;

import android.view.View;

public class FunChatLocationPinViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public FunChatLocationPinViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(FunChatLocationPinViewHolder funChatLocationPinViewHolder, View view) {
        view.setSelected(!view.isSelected());
    }
}
