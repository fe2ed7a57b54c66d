// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): kit list adapter (ait contact) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.page.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.netease.yunxin.kit.chatkit.ui.model.ait.AitUserInfo;

public abstract class AitContactAdapter extends Adapter<ViewHolder> {
    public interface OnItemListener {
        void onSelect(AitUserInfo user);
    }

    // Tap on a row: toggles its selection
    public static void c(AitContactAdapter adapter, AitUserInfo aitUserInfo, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap toggles the selection of the tapped view
    public static void d(AitContactAdapter adapter, View view) {
        view.setSelected(!view.isSelected());
    }
}
