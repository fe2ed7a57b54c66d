// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): ordering of rows under an A-Z index bar.
package com.netease.yunxin.kit.common.ui.widgets.indexbar.helper;

import com.netease.yunxin.kit.common.ui.widgets.indexbar.bean.IndexPinyinBean;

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
