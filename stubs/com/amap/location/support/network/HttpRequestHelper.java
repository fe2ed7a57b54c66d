// Stand-in for the AMap location SDK's request helper: common query parameters.
package com.amap.location.support.network;

import android.net.Uri;
import android.os.Build;

public class HttpRequestHelper {
    public static String getCommonParams() {
        return "&os=android&osv=" + Uri.encode(Build.VERSION.RELEASE) + "&model=" + Uri.encode(Build.MODEL);
    }
}
