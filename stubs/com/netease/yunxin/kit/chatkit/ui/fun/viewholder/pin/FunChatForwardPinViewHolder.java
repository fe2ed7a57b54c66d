// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): FunChatForwardPinViewHolder.
package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin;

import android.view.View;

public class FunChatForwardPinViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public FunChatForwardPinViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(FunChatForwardPinViewHolder funChatForwardPinViewHolder, View view) {
        view.setSelected(!view.isSelected());
    }
}
