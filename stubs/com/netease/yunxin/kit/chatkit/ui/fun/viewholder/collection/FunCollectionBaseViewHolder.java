// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): fun-theme kit list row (collection base) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.collection;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public class FunCollectionBaseViewHolder extends ViewHolder {
    public FunCollectionBaseViewHolder(View itemView) {
        super(itemView);
    }

    // Tap toggles the selection of the tapped view
    public static void b(FunCollectionBaseViewHolder holder, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap toggles the selection of the tapped view
    public static void c(FunCollectionBaseViewHolder holder, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap toggles the selection of the tapped view
    public static void e(FunCollectionBaseViewHolder holder, View view) {
        view.setSelected(!view.isSelected());
    }
}
