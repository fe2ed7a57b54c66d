// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): data of a kit list row (selected view bean).
package com.netease.yunxin.kit.contactkit.ui.model;

public class SelectedViewBean {
}
