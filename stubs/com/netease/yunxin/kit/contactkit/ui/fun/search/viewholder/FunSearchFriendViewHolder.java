// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): FunSearchFriendViewHolder.
package com.netease.yunxin.kit.contactkit.ui.fun.search.viewholder;

import android.view.View;
import com.netease.yunxin.kit.contactkit.ui.model.SearchFriendBean;

public class FunSearchFriendViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public FunSearchFriendViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(FunSearchFriendViewHolder funSearchFriendViewHolder, SearchFriendBean searchFriendBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }
}
