// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): base row of the contact lists.
package com.netease.yunxin.kit.contactkit.ui.view.viewholder;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;

public abstract class BaseContactViewHolder extends RecyclerView.ViewHolder {
    public BaseContactViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(BaseContactBean bean, int position);
}
