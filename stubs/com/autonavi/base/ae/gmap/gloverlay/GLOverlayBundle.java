// Stand-in for the AMap map engine: the overlays of one map.
package com.autonavi.base.ae.gmap.gloverlay;

import java.util.ArrayList;
import java.util.List;

public class GLOverlayBundle {
    private final List<RouteOverlayInner> overlays = new ArrayList<>();

    public void addOverlay(RouteOverlayInner overlay) {
        overlays.add(overlay);
    }
}
