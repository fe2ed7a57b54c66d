// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): FunSearchTeamViewHolder.
package com.netease.yunxin.kit.contactkit.ui.fun.search.viewholder;

import android.view.View;
import com.netease.yunxin.kit.contactkit.ui.model.SearchTeamBean;

public class FunSearchTeamViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public FunSearchTeamViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(FunSearchTeamViewHolder funSearchTeamViewHolder, SearchTeamBean searchTeamBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }
}
