// Stand-in for the AMap location SDK's engine: receives engine fixes.
package com.amap.location.support.signal.gnss;

import com.amap.location.support.bean.location.AmapLocation;

public interface AmapLocationListener {
    void onLocationChanged(AmapLocation location);
}
