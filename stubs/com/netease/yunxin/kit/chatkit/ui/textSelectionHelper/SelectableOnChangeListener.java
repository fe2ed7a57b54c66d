// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): SelectableOnChangeListener.
package com.netease.yunxin.kit.chatkit.ui.textSelectionHelper;

public interface SelectableOnChangeListener {
}
