// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): BaseTeamSelectorAdapter.
package com.netease.yunxin.kit.contactkit.ui.selector.forward.adapter;

import android.view.View;
import com.netease.yunxin.kit.contactkit.ui.model.SelectableBean;

public abstract class BaseTeamSelectorAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(BaseTeamSelectorAdapter baseTeamSelectorAdapter, SelectableBean selectableBean, View view) {
        view.setSelected(!view.isSelected());
    }
}
