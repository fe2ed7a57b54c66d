// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ActionsPanelAdapter.
package com.netease.yunxin.kit.chatkit.ui.view.input;

import android.view.View;
import com.netease.yunxin.kit.common.ui.action.ActionItem;

public abstract class ActionsPanelAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(ActionsPanelAdapter actionsPanelAdapter, ActionItem actionItem, int value, View view) {
        view.setSelected(!view.isSelected());
    }
}
