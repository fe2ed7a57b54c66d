// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): told when the map centre moves.
package com.netease.yunxin.kit.chatkit.map;

public interface ILocationListener {
    void onScreenLocationChange(double lat, double lng);
}
