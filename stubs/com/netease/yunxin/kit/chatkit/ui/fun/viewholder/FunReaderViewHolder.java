// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): FunReaderViewHolder.
package com.netease.yunxin.kit.chatkit.ui.fun.viewholder;

import android.view.View;
import com.netease.yunxin.kit.chatkit.ui.model.ChatReadUserBean;

public class FunReaderViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public FunReaderViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(FunReaderViewHolder funReaderViewHolder, ChatReadUserBean chatReadUserBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }
}
