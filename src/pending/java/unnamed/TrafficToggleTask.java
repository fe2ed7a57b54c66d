/*
 * Runnable that applies a traffic on/off flag to a GLRenderer's map config and its traffic
 * controllers.
 */
package unnamed;

import com.autonavi.base.amap.mapcore.MapConfig;

public final class TrafficToggleTask implements Runnable {
    public final GLRenderer mapHolder;
    public final boolean enabled;
    public final boolean trafficOn;

    public TrafficToggleTask(GLRenderer mapHolder, boolean enabled, boolean trafficOn) {
        this.mapHolder = mapHolder;
        this.enabled = enabled;
        this.trafficOn = trafficOn;
    }

    @Override
    public final void run() {
        GLRenderer holder = this.mapHolder;
        MapConfig cfg = holder.mapConfig;
        boolean enabled = this.enabled;
        try {
            // Returning early when the config already matches avoids repeated controller calls and
            // render resets.
            if (cfg.isTrafficEnabled() == enabled) {
                return;
            }
            cfg.setTrafficEnabled(enabled);
            holder.trafficModeController.setTrafficMode(enabled);
            // Config, mode controller and the traffic controller for this mapId are updated in
            // that order, then the render time is reset.
            holder.trafficController.setTrafficEnable(holder.mapId, enabled);
            holder.resetRenderTime();
        } catch (Throwable e) {
            e.printStackTrace();
            BitmapScaler.logError(e);
        }
    }
}
