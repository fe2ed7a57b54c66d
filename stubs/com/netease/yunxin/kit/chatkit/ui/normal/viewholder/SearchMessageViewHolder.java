// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): SearchMessageViewHolder.
package com.netease.yunxin.kit.chatkit.ui.normal.viewholder;

import android.view.View;
import com.netease.yunxin.kit.chatkit.ui.model.ChatSearchBean;

public class SearchMessageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public SearchMessageViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(SearchMessageViewHolder searchMessageViewHolder, ChatSearchBean chatSearchBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }
}
