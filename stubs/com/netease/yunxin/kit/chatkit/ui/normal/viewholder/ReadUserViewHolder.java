// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ReadUserViewHolder.
package com.netease.yunxin.kit.chatkit.ui.normal.viewholder;

import android.view.View;
import com.netease.yunxin.kit.chatkit.ui.model.ChatReadUserBean;

public class ReadUserViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ReadUserViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(ReadUserViewHolder readUserViewHolder, ChatReadUserBean chatReadUserBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }
}
