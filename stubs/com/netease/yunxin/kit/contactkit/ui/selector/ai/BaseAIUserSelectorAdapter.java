// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): kit list adapter (a i user selector) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.selector.ai;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.netease.yunxin.kit.contactkit.ui.model.SelectableBean;

public abstract class BaseAIUserSelectorAdapter extends Adapter<ViewHolder> {

    // Tap on a row: toggles its selection
    public static void c(BaseAIUserSelectorAdapter adapter, SelectableBean selectableBean, View view) {
        view.setSelected(!view.isSelected());
    }
}
