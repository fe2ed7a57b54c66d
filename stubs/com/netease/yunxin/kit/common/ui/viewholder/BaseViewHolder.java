// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): base row of the kit lists.
package com.netease.yunxin.kit.common.ui.viewholder;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBindData(Object data, int position);
}
