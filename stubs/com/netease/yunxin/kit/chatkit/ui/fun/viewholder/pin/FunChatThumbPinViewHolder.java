// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): FunChatThumbPinViewHolder.
package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin;

import android.view.View;

public class FunChatThumbPinViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public FunChatThumbPinViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(FunChatThumbPinViewHolder funChatThumbPinViewHolder, View view) {
        view.setSelected(!view.isSelected());
    }
}
