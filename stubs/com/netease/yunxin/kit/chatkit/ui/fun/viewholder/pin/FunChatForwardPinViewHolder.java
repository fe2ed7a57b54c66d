// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): fun-theme kit list row (chat forward pin) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public class FunChatForwardPinViewHolder extends ViewHolder {
    public FunChatForwardPinViewHolder(View itemView) {
        super(itemView);
    }

    // Tap toggles the selection of the tapped view
    public static void d(FunChatForwardPinViewHolder holder, View view) {
        view.setSelected(!view.isSelected());
    }
}
