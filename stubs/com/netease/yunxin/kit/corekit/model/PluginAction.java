// Stand-in for the NetEase Yunxin XKit core (not served by any registry): one entry of a kit menu, with its click handler and payload.
package com.netease.yunxin.kit.corekit.model;

import android.view.View;

public class PluginAction<T> {
    public interface OnClickListener<T> {
        void onClick(View view, T data);
    }

    private final String action;
    private final String title;
    private int icon;
    private final OnClickListener<T> clickListener;
    private final T bean;

    // The last two arguments are unused flags that callers pass as (32, null)
    public PluginAction(String action, String title, int icon, OnClickListener<T> clickListener, T bean,
            int order, int flags, Object tag) {
        this.action = action;
        this.title = title;
        this.icon = icon;
        this.clickListener = clickListener;
        this.bean = bean;
    }

    public String getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public T getBean() {
        return bean;
    }

    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view, bean);
        }
    }
}
