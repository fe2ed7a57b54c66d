// Stand-in for the AMap map engine (native renderer): keeps the switches set on each engine id; draws nothing.
package com.autonavi.base.ae.gmap;

import com.amap.api.maps.model.MyTrafficStyle;
import com.autonavi.base.ae.gmap.gloverlay.GLOverlayBundle;
import com.autonavi.base.ae.gmap.style.StyleItem;

import java.util.HashMap;
import java.util.Map;

public class GLMapEngine {
    private final Map<Integer, GLOverlayBundle> overlayBundles = new HashMap<>();
    private final Map<String, Object> settings = new HashMap<>();

    /** No tile cache is kept by this stand-in. */
    public static void clearMapDataCache() {
    }

    public void setAllContentEnable(int engineId, boolean enable) {
        settings.put(engineId + ":content", enable);
    }

    public void setBuildingEnable(int engineId, boolean enable) {
        settings.put(engineId + ":building", enable);
    }

    public void setBuildingTextureEnable(int engineId, boolean enable) {
        settings.put(engineId + ":buildingTexture", enable);
    }

    public void setMapModeAndStyle(int engineId, int mode, int style, boolean animated, StyleItem[] items) {
        settings.put(engineId + ":mode", mode);
        settings.put(engineId + ":style", style);
    }

    public void setTrafficStyleWithTexture(int engineId, byte[] texture, MyTrafficStyle style) {
        settings.put(engineId + ":trafficStyle", style);
    }

    public void setTrafficStyleWithTextureData(int engineId, byte[] texture) {
        settings.put(engineId + ":trafficTexture", texture);
    }

    /** Nothing is drawn, so there is no marker or label under the tap to report. */
    public void addGestureSingleTapMessage(float x, float y) {
    }

    public GLOverlayBundle getOverlayBundle(int engineId) {
        return overlayBundles.computeIfAbsent(engineId, id -> new GLOverlayBundle());
    }
}
