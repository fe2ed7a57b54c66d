// Stand-in for the NetEase Yunxin LocationKit (not served by any registry): layout helper of the location page (the app does not open it).
package com.netease.yunxin.kit.locationkit;

import android.app.Activity;
import android.view.View;

public final class LocationPageLayoutHelper {

    // The page was laid out: the map area takes the space left above the list
    public static void b(LocationPageLayoutHelper helper, Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.requestLayout();
        }
    }
}
