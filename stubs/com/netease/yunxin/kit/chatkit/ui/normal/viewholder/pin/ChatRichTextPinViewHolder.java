// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): kit list row (chat rich text pin) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public class ChatRichTextPinViewHolder extends ViewHolder {
    public ChatRichTextPinViewHolder(View itemView) {
        super(itemView);
    }

    // Tap toggles the selection of the tapped view
    public static void d(ChatRichTextPinViewHolder holder, View view) {
        view.setSelected(!view.isSelected());
    }
}
