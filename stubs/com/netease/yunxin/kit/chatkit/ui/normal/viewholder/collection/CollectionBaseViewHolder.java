// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): CollectionBaseViewHolder.
package com.netease.yunxin.kit.chatkit.ui.normal.viewholder.collection;

import android.view.View;

public class CollectionBaseViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public CollectionBaseViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(CollectionBaseViewHolder collectionBaseViewHolder, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(CollectionBaseViewHolder collectionBaseViewHolder, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(CollectionBaseViewHolder collectionBaseViewHolder, View view) {
        view.setSelected(!view.isSelected());
    }
}
