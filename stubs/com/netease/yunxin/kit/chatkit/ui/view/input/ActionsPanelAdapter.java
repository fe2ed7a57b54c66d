// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): kit list adapter (actions panel) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.view.input;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.netease.yunxin.kit.common.ui.action.ActionItem;

public abstract class ActionsPanelAdapter extends Adapter<ViewHolder> {

    // Tap on a row: toggles its selection
    public static void c(ActionsPanelAdapter adapter, ActionItem actionItem, int value, View view) {
        view.setSelected(!view.isSelected());
    }
}
