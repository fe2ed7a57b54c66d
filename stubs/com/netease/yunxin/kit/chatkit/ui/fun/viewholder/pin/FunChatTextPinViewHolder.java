// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): FunChatTextPinViewHolder.
package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin;

import android.view.View;

public class FunChatTextPinViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public FunChatTextPinViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(FunChatTextPinViewHolder funChatTextPinViewHolder, View view) {
        view.setSelected(!view.isSelected());
    }
}
