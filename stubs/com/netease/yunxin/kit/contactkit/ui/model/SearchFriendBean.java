// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): SearchFriendBean.
package com.netease.yunxin.kit.contactkit.ui.model;

public class SearchFriendBean {
}
