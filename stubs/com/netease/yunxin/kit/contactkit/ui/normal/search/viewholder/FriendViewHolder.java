// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): FriendViewHolder.
package com.netease.yunxin.kit.contactkit.ui.normal.search.viewholder;

import android.view.View;
import com.netease.yunxin.kit.contactkit.ui.model.SearchFriendBean;

public class FriendViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public FriendViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(FriendViewHolder friendViewHolder, SearchFriendBean searchFriendBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }
}
