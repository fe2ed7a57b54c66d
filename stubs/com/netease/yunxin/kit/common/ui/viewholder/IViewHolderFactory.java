// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): creates rows of a kit list by view type.
package com.netease.yunxin.kit.common.ui.viewholder;

import android.view.ViewGroup;

public interface IViewHolderFactory {
    BaseViewHolder createViewHolder(ViewGroup parent, int viewType);
}
