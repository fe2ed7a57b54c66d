// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): kit list row (read user) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.normal.viewholder;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.netease.yunxin.kit.chatkit.ui.model.ChatReadUserBean;

public class ReadUserViewHolder extends ViewHolder {
    public ReadUserViewHolder(View itemView) {
        super(itemView);
    }

    // Tap on a row: toggles its selection
    public static void a(ReadUserViewHolder holder, ChatReadUserBean chatReadUserBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }
}
