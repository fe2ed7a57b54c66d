// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): one row of a contact list; viewType picks its view holder.
package com.netease.yunxin.kit.contactkit.ui.model;

public class BaseContactBean {
    public int viewType;

    public BaseContactBean(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}
