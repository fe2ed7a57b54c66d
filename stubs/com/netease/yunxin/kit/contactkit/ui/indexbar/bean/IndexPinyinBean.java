// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): IndexPinyinBean.
package com.netease.yunxin.kit.contactkit.ui.indexbar.bean;

public abstract class IndexPinyinBean {
}
