// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): kit list adapter (recent forward selector) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.selector.forward.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.netease.yunxin.kit.contactkit.ui.model.SelectableBean;

public abstract class BaseRecentForwardSelectorAdapter extends Adapter<ViewHolder> {

    // Tap on a row: toggles its selection
    public static void c(BaseRecentForwardSelectorAdapter adapter, SelectableBean selectableBean, View view) {
        view.setSelected(!view.isSelected());
    }
}
