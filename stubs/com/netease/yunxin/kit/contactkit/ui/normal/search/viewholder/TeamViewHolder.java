// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): TeamViewHolder.
package com.netease.yunxin.kit.contactkit.ui.normal.search.viewholder;

import android.view.View;
import com.netease.yunxin.kit.contactkit.ui.model.SearchTeamBean;

public class TeamViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public TeamViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(TeamViewHolder teamViewHolder, SearchTeamBean searchTeamBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }
}
