/*
 * Supplies 256-pixel terrain tiles to the map engine for each tile request. getTile picks the
 * primary or fallback overlay source's URL by the request's source type. It then tries a tile from
 * the local DEM folder when one is configured, and downloads over HTTP only when that lookup gives
 * NO_TILE. loadLocalTile maps tile coordinates to a file path and, for a missing file inside a
 * fixed region, falls back to a shared default image.
 */
package unnamed;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.Tile;
import com.amap.api.maps.model.TileOverlaySource;
import com.amap.api.maps.model.TileProvider;
import com.autonavi.base.ae.gmap.bean.TileSourceProvider;
import com.autonavi.base.ae.gmap.bean.TileSourceReq;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class DemTileProvider implements TileSourceProvider {
    /**
     * Used when the request's source type does not match primarySource's id.
     */
    public final TileOverlaySource fallbackSource;
    public final TileOverlaySource primarySource;

    public DemTileProvider(TileOverlaySource tileOverlaySource, TileOverlaySource tileOverlaySource2) {
        this.fallbackSource = tileOverlaySource;
        this.primarySource = tileOverlaySource2;
    }

    public static Tile loadLocalTile(TileSourceReq tileSourceReq) {
        // The base path is joined to the rest with no separator, so it must end with one.
        String basePath = MapsInitializer.TERRAIN_LOCAL_DEM_SOURCE_PATH;
        try {
            int folderX = tileSourceReq.x;
            // Tiles are grouped into folders of ten per axis: positive coordinates are
            // integer-divided by 10, while 0 and negatives keep their value. E.g. zoom 10, x 834,
            // y 420 gives <base>10/83/42/834_420.png.
            if (folderX > 0) {
                folderX /= 10;
            }
            int folderY = tileSourceReq.y;
            if (folderY > 0) {
                folderY /= 10;
            }
            String path = basePath + tileSourceReq.zoom + "/" + folderX + "/" + folderY + "/" + tileSourceReq.x + "_" + tileSourceReq.y + ".png";
            FileInputStream fileInputStream = new FileInputStream(new File(path));
            try {
                // available() is taken as the whole file size, and one read fills the buffer.
                byte[] data = new byte[fileInputStream.available()];
                fileInputStream.read(data);
                Tile tile = new Tile(256, 256, data, true);
                return tile;
            } finally {
                fileInputStream.close();
            }
        } catch (FileNotFoundException e) {
            int tileX = tileSourceReq.x;
            // Scales the coordinates down to zoom 6 by shifting right; e.g. zoom 8, x 210, y 120
            // shifts by 2 to 52, 30, which lies in the region and gets default.png. Below zoom 6
            // the shift is negative, and Java keeps only its low five bits.
            int shift = tileSourceReq.zoom - 6;
            int baseX = tileX >> shift;
            int baseY = tileSourceReq.y >> shift;
            // Outside the covered area there is no default tile
            if (baseX < 51 || baseX > 53 || baseY < 28 || baseY > 31) {
                return TileProvider.NO_TILE;
            }
            try {
                String defaultPath = basePath + "default.png";
                FileInputStream defaultStream = new FileInputStream(new File(defaultPath));
                try {
                    byte[] defaultData = new byte[defaultStream.available()];
                    defaultStream.read(defaultData);
                    Tile defaultTile = new Tile(256, 256, defaultData, true);
                    return defaultTile;
                } finally {
                    defaultStream.close();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                return TileProvider.NO_TILE;
            }
        } catch (IOException e) {
            return TileProvider.NO_TILE;
        }
    }

    @Override // com.autonavi.base.ae.gmap.bean.TileSourceProvider
    public final void cancel(TileSourceReq tileSourceReq) {
    }

    @Override // com.autonavi.base.ae.gmap.bean.TileSourceProvider
    public final int getTileHeight() {
        return 256;
    }

    @Override // com.autonavi.base.ae.gmap.bean.TileSourceProvider
    public final int getTileWidth() {
        return 256;
    }

    @Override // com.autonavi.base.ae.gmap.bean.TileSourceProvider
    public final Tile getTile(int x, int y, int zoom) {
        return null;
    }

    @Override // com.autonavi.base.ae.gmap.bean.TileSourceProvider
    public final Tile getTile(TileSourceReq tileSourceReq) {
        TileOverlaySource source = this.primarySource;
        if (tileSourceReq == null) {
            return TileProvider.NO_TILE;
        }
        Tile noTile = TileProvider.NO_TILE;
        Tile result;
        try {
            String url;
            // A null primarySource throws here, and the catch below turns that into NO_TILE.
            if (tileSourceReq.sourceType == source.getId()) {
                url = source.getUrl();
            } else {
                url = this.fallbackSource.getUrl();
            }
            if (url == null) {
                return noTile;
            }
            Tile localTile;
            if (MapsInitializer.TERRAIN_LOCAL_DEM_SOURCE_PATH != null) {
                localTile = loadLocalTile(tileSourceReq);
            } else {
                localTile = noTile;
            }
            // Compared by identity with the NO_TILE instance, so any other tile from local storage
            // wins over the network.
            if (localTile != noTile) {
                return localTile;
            }
            Object creator = Tile.CREATOR;
            int x = tileSourceReq.x;
            int y = tileSourceReq.y;
            int zoom = tileSourceReq.zoom;
            byte[] data;
            try {
                data = new TileHttpRequest(x, y, zoom, url).makeHttpRequestWithInterrupted();
            } catch (Throwable e) {
                e.printStackTrace();
                data = null;
            }
            result = new Tile(256, 256, data, true);
        } catch (Exception e) {
            result = TileProvider.NO_TILE;
            e.printStackTrace();
        }
        return result;
    }
}
