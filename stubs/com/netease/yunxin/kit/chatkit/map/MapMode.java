// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): what a kit map page is opened for.
package com.netease.yunxin.kit.chatkit.map;

public enum MapMode {
    LOCATION, DETAIL, MESSAGE
}
