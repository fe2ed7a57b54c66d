// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): ordering of rows under an A-Z index bar.
package com.netease.yunxin.kit.contactkit.ui.indexbar.helper;

import com.netease.yunxin.kit.contactkit.ui.indexbar.bean.IndexPinyinBean;

public class IndexBarDataHelperImpl {

    // By index letter, "#" last, then by pinyin
    public static int a(IndexPinyinBean a, IndexPinyinBean b) {
        String x = a.getIndexTag();
        String y = b.getIndexTag();
        if (!x.equals(y)) {
            return "#".equals(x) ? 1 : "#".equals(y) ? -1 : x.compareTo(y);
        }
        return a.getTarget().compareTo(b.getTarget());
    }
}
