// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): FunCollectionBaseViewHolder.
package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.collection;

import android.view.View;

public class FunCollectionBaseViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public FunCollectionBaseViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(FunCollectionBaseViewHolder funCollectionBaseViewHolder, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(FunCollectionBaseViewHolder funCollectionBaseViewHolder, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(FunCollectionBaseViewHolder funCollectionBaseViewHolder, View view) {
        view.setSelected(!view.isSelected());
    }
}
