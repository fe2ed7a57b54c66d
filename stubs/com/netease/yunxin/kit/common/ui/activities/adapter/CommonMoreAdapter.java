// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): rows of a "more actions" list.
package com.netease.yunxin.kit.common.ui.activities.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public abstract class CommonMoreAdapter extends Adapter<ViewHolder> {
    public interface ItemClickListener {
        void onItemClick(View view, Object item, int position);
    }

    public static void c(ItemClickListener listener, Object item, int position, View view) {
        if (listener != null) {
            listener.onItemClick(view, item, position);
        }
    }
}
