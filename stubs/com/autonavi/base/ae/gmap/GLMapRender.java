// Stand-in for the AMap map engine's GL renderer: no surface is drawn here.
package com.autonavi.base.ae.gmap;

public class GLMapRender {
    private boolean surfaceAlive = true;

    public void onSurfaceDestory() {
        surfaceAlive = false;
    }
}
