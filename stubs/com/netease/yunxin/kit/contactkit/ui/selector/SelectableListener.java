// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): told when a picker row is ticked or unticked.
package com.netease.yunxin.kit.contactkit.ui.selector;

import com.netease.yunxin.kit.contactkit.ui.model.SelectableBean;

public interface SelectableListener {
    void onSelected(SelectableBean bean, boolean selected);
}
