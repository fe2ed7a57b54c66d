// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): FunSearchMessageViewHolder.
package com.netease.yunxin.kit.chatkit.ui.fun.viewholder;

import android.view.View;
import com.netease.yunxin.kit.chatkit.ui.model.ChatSearchBean;

public class FunSearchMessageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public FunSearchMessageViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(FunSearchMessageViewHolder funSearchMessageViewHolder, ChatSearchBean chatSearchBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }
}
