// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): a map view with its lifecycle, as the location pages embed it.
package com.netease.yunxin.kit.chatkit.map;

import android.view.View;

public interface IChatMap {
    View getMapView();

    void onResume();

    void onPause();

    void onDestroy();
}
