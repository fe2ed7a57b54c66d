// Stand-in for the AMap map engine: a tile source the engine asks for tiles.
package com.autonavi.base.ae.gmap.bean;

import com.amap.api.maps.model.Tile;
import com.amap.api.maps.model.TileProvider;

public interface TileSourceProvider extends TileProvider {
    Tile getTile(TileSourceReq request);

    void cancel(TileSourceReq request);
}
