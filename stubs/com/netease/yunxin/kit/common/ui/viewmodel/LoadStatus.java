// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): state of a kit data load.
package com.netease.yunxin.kit.common.ui.viewmodel;

public enum LoadStatus {
    Loading, Success, Error, Finish
}
