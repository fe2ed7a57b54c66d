// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): SelectableListener.
package com.netease.yunxin.kit.contactkit.ui.selector;

public interface SelectableListener {
}
