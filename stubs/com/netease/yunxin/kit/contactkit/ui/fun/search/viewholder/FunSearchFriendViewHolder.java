// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): fun-theme kit list row (search friend) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.fun.search.viewholder;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.netease.yunxin.kit.contactkit.ui.model.SearchFriendBean;

public class FunSearchFriendViewHolder extends ViewHolder {
    public FunSearchFriendViewHolder(View itemView) {
        super(itemView);
    }

    // Tap on a row: toggles its selection
    public static void a(FunSearchFriendViewHolder holder, SearchFriendBean searchFriendBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }
}
