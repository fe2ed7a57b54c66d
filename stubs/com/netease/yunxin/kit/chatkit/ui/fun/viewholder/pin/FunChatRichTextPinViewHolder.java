// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): FunChatRichTextPinViewHolder.
package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin;

import android.view.View;

public class FunChatRichTextPinViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public FunChatRichTextPinViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(FunChatRichTextPinViewHolder funChatRichTextPinViewHolder, View view) {
        view.setSelected(!view.isSelected());
    }
}
