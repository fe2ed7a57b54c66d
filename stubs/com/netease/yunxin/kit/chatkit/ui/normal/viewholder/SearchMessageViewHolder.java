// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): kit list row (search message) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.normal.viewholder;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.netease.yunxin.kit.chatkit.ui.model.ChatSearchBean;

public class SearchMessageViewHolder extends ViewHolder {
    public SearchMessageViewHolder(View itemView) {
        super(itemView);
    }

    // Tap on a row: toggles its selection
    public static void a(SearchMessageViewHolder holder, ChatSearchBean chatSearchBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }
}
