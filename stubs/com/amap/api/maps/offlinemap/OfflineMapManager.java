// Stand-in for the AMap 3D map SDK's offline map manager: its download server is not reachable here.
package com.amap.api.maps.offlinemap;

import com.amap.api.maps.AMapException;

public class OfflineMapManager {
    public void downloadByCityName(String cityName) throws AMapException {
        throw new AMapException(AMapException.ERROR_CONNECTION);
    }

    public void pauseByName(String cityName) {
    }

    public void remove(String cityName) {
    }
}
