// Stand-in for the AMap map SDK: the map's controller contract.
package com.autonavi.base.amap.api.mapcore;

import android.os.RemoteException;

import com.autonavi.base.amap.mapcore.MapConfig;

public interface IAMapDelegate {
    MapConfig getMapConfig();

    void setMapCustomEnable(boolean enable, boolean reload);

    void reloadMapCustomStyle();

    void removecache() throws RemoteException;

    void setOverseaAuth(boolean enable);

    void setTerrainAuth(boolean enable);
}
