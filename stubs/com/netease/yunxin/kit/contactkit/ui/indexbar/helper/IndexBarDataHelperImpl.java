// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): IndexBarDataHelperImpl.
package com.netease.yunxin.kit.contactkit.ui.indexbar.helper;

public class IndexBarDataHelperImpl {
}
