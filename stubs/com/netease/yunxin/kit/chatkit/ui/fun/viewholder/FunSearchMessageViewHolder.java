// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): fun-theme kit list row (search message) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.fun.viewholder;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.netease.yunxin.kit.chatkit.ui.model.ChatSearchBean;

public class FunSearchMessageViewHolder extends ViewHolder {
    public FunSearchMessageViewHolder(View itemView) {
        super(itemView);
    }

    // Tap on a row: toggles its selection
    public static void a(FunSearchMessageViewHolder holder, ChatSearchBean chatSearchBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }
}
