// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): AitContactAdapter.
package com.netease.yunxin.kit.chatkit.ui.page.adapter;

import android.view.View;
import com.netease.yunxin.kit.chatkit.ui.model.ait.AitUserInfo;

public abstract class AitContactAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public interface OnItemListener {
        void onSelect(AitUserInfo user);
    }

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(AitContactAdapter aitContactAdapter, AitUserInfo aitUserInfo, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(AitContactAdapter aitContactAdapter, View view) {
        view.setSelected(!view.isSelected());
    }
}
