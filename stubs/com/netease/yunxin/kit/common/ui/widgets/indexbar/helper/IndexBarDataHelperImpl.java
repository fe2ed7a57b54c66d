// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): IndexBarDataHelperImpl.
package com.netease.yunxin.kit.common.ui.widgets.indexbar.helper;

public class IndexBarDataHelperImpl {
}
