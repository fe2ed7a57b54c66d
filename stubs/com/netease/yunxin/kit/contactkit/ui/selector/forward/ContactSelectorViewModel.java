// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): ordering of the forward picker rows.
package com.netease.yunxin.kit.contactkit.ui.selector.forward;

import androidx.lifecycle.ViewModel;

import com.netease.yunxin.kit.contactkit.ui.model.SelectableBean;

public class ContactSelectorViewModel extends ViewModel {

    // Ticked rows first, then the newest
    public static int a(SelectableBean a, SelectableBean b) {
        if (a.isSelected != b.isSelected) {
            return a.isSelected ? -1 : 1;
        }
        return Long.compare(b.sortTime, a.sortTime);
    }
}
