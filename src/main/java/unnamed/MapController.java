package unnamed;

import com.autonavi.base.ae.gmap.GLMapEngine;

/**
 * The AMap map view's engine holder (the SDK's map delegate merged into this package): the engine
 * and the id of the map it renders, which the building/traffic/tap runnables hand their work to.
 */
public class MapController {
    public GLMapEngine mapEngine;
    public int engineId;
}
