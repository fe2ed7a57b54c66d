// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): makes the rows of a contact list; apps override getCustomViewHolder.
package com.netease.yunxin.kit.contactkit.ui.view;

import android.view.ViewGroup;

import com.netease.yunxin.kit.contactkit.ui.model.AIUserInfoBean;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.AIUserViewHolder;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;

public class ContactViewHolderFactory {
    // Null lets the kit make its own row
    public BaseContactViewHolder getCustomViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public BaseContactViewHolder createViewHolder(ViewGroup parent, int viewType) {
        BaseContactViewHolder holder = getCustomViewHolder(parent, viewType);
        if (holder != null) {
            return holder;
        }
        if (viewType == AIUserInfoBean.VIEW_TYPE) {
            return new AIUserViewHolder(parent, isFun());
        }
        throw new IllegalArgumentException("no contact row for view type " + viewType);
    }

    protected boolean isFun() {
        return false;
    }
}
