// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): IndexPinyinBean.
package com.netease.yunxin.kit.common.ui.widgets.indexbar.bean;

public abstract class IndexPinyinBean {
}
