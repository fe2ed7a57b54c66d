/*
 * Deletes the map's style, tile and render caches on disk, then clears the in-memory tile and map
 * data caches, and reports one success flag. z starts true and turns false when a deletion fails
 * or any step throws. Once z is false, later file deletions are skipped, though the in-memory
 * clears still run unless something threw. The finally block passes the final flag to the listener
 * when both the listener and the owner's glMapView are set.
 */
package unnamed;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.amap.mapcore.FileUtil;

import java.io.File;

public final class RemoveCacheRunnable implements Runnable {
    public final MapController owner;
    public final AMap.OnCacheRemoveListener oCRListener;
    public final Context context;
    
    public RemoveCacheRunnable(MapController mapDelegateImp, Context context, AMap.OnCacheRemoveListener onCacheRemoveListener) {
        this.owner = mapDelegateImp;
        this.context = context;
        this.oCRListener = onCacheRemoveListener;
    }

    @Override 
    public final boolean equals(Object obj) {
        // Any two instances compare equal, whatever their owner, context or listener.
        return obj instanceof RemoveCacheRunnable;
    }

    // 执行：删除缓存文件并清理瓦片与地图数据缓存，最后回调结果
    @Override
    public final void run() {
        boolean z = true;
        try {
            Context applicationContext = this.context.getApplicationContext();
            String styleCache = BitmapScaler.getStyleCachePath(applicationContext);
            String styleCache2 = BitmapScaler.getStyleDataPath(applicationContext);
            File file = new File(styleCache);
            // A missing style cache counts as removed; an existing one must be deleted for z to
            // stay true.
            z = !file.exists() || FileUtil.deleteFile(file);
            // This path has no exists() check, so its outcome rests on FileUtil.deleteFile alone.
            z = z && FileUtil.deleteFile(new File(styleCache2));
            if (z) {
                File file2 = new File(BitmapScaler.getTileCachePath(applicationContext));
                z = !file2.exists() || FileUtil.deleteFile(file2);
            }
            try {
                // Failures while locating or deleting the render directory are only printed and
                // leave z unchanged.
                String mapBaseStorage = FileUtil.getMapBaseStorage(applicationContext);
                if (mapBaseStorage != null) {
                    File file3 = new File(mapBaseStorage, "render");
                    if (file3.exists() && (!z || !FileUtil.deleteFile(file3))) {
                        z = false;
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            // Runs whatever the value of z.
            TileOverlayManager ahVar = this.owner.tileOverlayManager;
            if (ahVar != null) {
                ahVar.clearTileCache();
            }
            GLMapEngine.clearMapDataCache();
        } catch (Throwable th) {
            // Any other failure is reported and logged, and the listener is told false.
            BitmapScaler.reportException(th);
            Logger3.logError("AMapDelegateImp", "RemoveCacheRunnable", th);
            z = false;
        } finally {
            try {
                // Exceptions thrown by the listener are printed, not rethrown.
                if (this.owner.glMapView != null && this.oCRListener != null) {
                    this.oCRListener.onRemoveCacheFinish(z);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }
}
