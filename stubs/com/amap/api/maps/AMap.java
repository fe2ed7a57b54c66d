// Stand-in for the AMap 3D map SDK (native renderer): holds the cache-removal callback type the code uses.
package com.amap.api.maps;

public class AMap {
    public interface OnCacheRemoveListener {
        void onRemoveCacheFinish(boolean success);
    }
}
