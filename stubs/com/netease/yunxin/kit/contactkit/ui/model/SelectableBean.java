// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): a selectable row of a picker list.
package com.netease.yunxin.kit.contactkit.ui.model;

public class SelectableBean<T> {
    public final T data;
    public boolean isSelected;
    // Newer rows sort first
    public long sortTime;

    public SelectableBean(T data) {
        this.data = data;
    }
}
