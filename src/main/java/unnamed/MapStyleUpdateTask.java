/*
 * Captures a map mode, style mode, texture mode, animation flag and style items at construction,
 * and applies them all in one call to the owner's map engine when run.
 */
package unnamed;

import com.autonavi.base.ae.gmap.style.StyleItem;

public final class MapStyleUpdateTask implements Runnable {
    public final StyleItem[] styleItems;
    public final boolean animated;
    public final MapController owner;
    public final int mapMode;
    public final int styleMode;
    public final int textureMode;

    public MapStyleUpdateTask(MapController owner, int mapMode, int styleMode, int textureMode, boolean animated, StyleItem[] styleItems) {
        this.owner = owner;
        this.mapMode = mapMode;
        this.styleMode = styleMode;
        this.textureMode = textureMode;
        this.animated = animated;
        this.styleItems = styleItems;
    }

    @Override
    public final void run() {
        try {
            this.owner.mapEngine.setMapModeAndStyle(this.mapMode, this.styleMode, this.textureMode, this.animated, this.styleItems);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
