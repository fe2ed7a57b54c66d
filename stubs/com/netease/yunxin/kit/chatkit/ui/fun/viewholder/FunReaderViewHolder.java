// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): fun-theme kit list row (reader) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.fun.viewholder;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.netease.yunxin.kit.chatkit.ui.model.ChatReadUserBean;

public class FunReaderViewHolder extends ViewHolder {
    public FunReaderViewHolder(View itemView) {
        super(itemView);
    }

    // Tap on a row: toggles its selection
    public static void a(FunReaderViewHolder holder, ChatReadUserBean chatReadUserBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }
}
