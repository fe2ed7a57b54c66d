// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): kit list row (collection base) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.normal.viewholder.collection;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public class CollectionBaseViewHolder extends ViewHolder {
    public CollectionBaseViewHolder(View itemView) {
        super(itemView);
    }

    // Tap toggles the selection of the tapped view
    public static void a(CollectionBaseViewHolder holder, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap toggles the selection of the tapped view
    public static void b(CollectionBaseViewHolder holder, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap toggles the selection of the tapped view
    public static void e(CollectionBaseViewHolder holder, View view) {
        view.setSelected(!view.isSelected());
    }
}
