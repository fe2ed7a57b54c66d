// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): contact row factory of the fun theme.
package com.netease.yunxin.kit.contactkit.ui.fun.view;

import com.netease.yunxin.kit.contactkit.ui.view.ContactViewHolderFactory;

public class FunContactViewHolderFactory extends ContactViewHolderFactory {
    @Override
    protected boolean isFun() {
        return true;
    }
}
