// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): a row under an A-Z index bar.
package com.netease.yunxin.kit.contactkit.ui.indexbar.bean;

public abstract class IndexPinyinBean {
    // Text the row is sorted by
    public abstract String getTarget();

    // Upper-case first letter of the target, or "#"
    public String getIndexTag() {
        String target = getTarget();
        char c = target == null || target.isEmpty() ? '#' : Character.toUpperCase(target.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
