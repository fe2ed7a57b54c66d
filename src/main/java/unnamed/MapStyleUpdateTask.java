package unnamed;

import com.autonavi.base.ae.gmap.style.StyleItem;

public final class MapStyleUpdateTask implements Runnable {
    public final StyleItem[] styleItems;
    public final boolean animated;
    public final MapController owner;
    public final int mapMode;
    public final int styleMode;
    public final int textureMode;

    /**
     * Arguments go in order to map mode, style mode and texture mode.
     */
    public MapStyleUpdateTask(MapController owner, int i, int i2, int i3, boolean z, StyleItem[] styleItemArr) {
        this.owner = owner;
        this.mapMode = i;
        this.styleMode = i2;
        this.textureMode = i3;
        this.animated = z;
        this.styleItems = styleItemArr;
    }

    @Override
    public final void run() {
        // Any Throwable from the engine is only printed, so it never reaches the thread running
        // this task.
        try {
            this.owner.mapEngine.setMapModeAndStyle(this.mapMode, this.styleMode, this.textureMode, this.animated, this.styleItems);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
