// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): BaseRecentForwardSelectorAdapter.
package com.netease.yunxin.kit.contactkit.ui.selector.forward.adapter;

import android.view.View;
import com.netease.yunxin.kit.contactkit.ui.model.SelectableBean;

public abstract class BaseRecentForwardSelectorAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(BaseRecentForwardSelectorAdapter baseRecentForwardSelectorAdapter, SelectableBean selectableBean, View view) {
        view.setSelected(!view.isSelected());
    }
}
