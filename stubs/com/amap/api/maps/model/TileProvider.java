// Stand-in for the AMap 3D map SDK: a source of map tiles.
package com.amap.api.maps.model;

public interface TileProvider {
    /** Returned when a tile does not exist. */
    Tile NO_TILE = new Tile(-1, -1, null, true);

    Tile getTile(int x, int y, int zoom);

    int getTileWidth();

    int getTileHeight();
}
