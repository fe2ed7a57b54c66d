/*
 * A map camera update whose mode byte decides both how it merges into another update and how it
 * runs against the map state. When run, mode 0 fits the map to bounds, mode 1 calls normalChange,
 * mode 2 moves the centre to the middle of a pixel rectangle, and any other mode zooms by a
 * relative amount. When merging, mode 1 copies its set fields, other modes add their amount to the
 * target's zoom, and modes 0 and 2 leave the target unchanged.
 */
package unnamed;

import android.graphics.Point;
import android.util.Pair;

import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.api.mapcore.IGLMapState;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.DPoint;

public final class CameraUpdateTask extends AbstractCameraUpdateMessage
{
    public final byte mode;
    
    public CameraUpdateTask(final byte mode) {
        super();
        this.mode = mode;
    }
    
    private final void mergeInto(final AbstractCameraUpdateMessage abstractCameraUpdateMessage) {
    }
    
    private final void mergeFrom(final AbstractCameraUpdateMessage abstractCameraUpdateMessage) {
    }
    
    @Override
    public final void mergeCameraUpdateDelegate(final AbstractCameraUpdateMessage abstractCameraUpdateMessage) {
        switch (this.mode) {
            // The amounts add up, so merging a +1 zoom into a target that already holds +1 gives
            // +2.
            default: {
                abstractCameraUpdateMessage.zoom += this.amount;
                return;
            }
            case 2: {
                return;
            }
            case 1: {
                Object geoPoint;
                // A null geoPoint or a NaN zoom, bearing or tilt counts as unset and keeps the
                // target's value. Zoom NaN with bearing 90 keeps the target's zoom and sets its
                // bearing to 90.
                if (this.geoPoint == null) {
                    geoPoint = abstractCameraUpdateMessage.geoPoint;
                }
                else {
                    geoPoint = this.geoPoint;
                }
                abstractCameraUpdateMessage.geoPoint = (DPoint)geoPoint;
                Object zoom;
                if (Float.isNaN(this.zoom)) {
                    zoom = abstractCameraUpdateMessage.zoom;
                }
                else {
                    zoom = this.zoom;
                }
                abstractCameraUpdateMessage.zoom = (float)zoom;
                Object bearing;
                if (Float.isNaN(this.bearing)) {
                    bearing = abstractCameraUpdateMessage.bearing;
                }
                else {
                    bearing = this.bearing;
                }
                abstractCameraUpdateMessage.bearing = (float)bearing;
                Object tilt;
                if (Float.isNaN(this.tilt)) {
                    tilt = abstractCameraUpdateMessage.tilt;
                }
                else {
                    tilt = this.tilt;
                }
                abstractCameraUpdateMessage.tilt = (float)tilt;
                return;
            }
            case 0: {
                return;
            }
        }
    }
    
    @Override
    public final void runCameraUpdate(final IGLMapState iglMapState) {
        switch (this.mode) {
            case 2: {
                final float n = this.xPixel;
                final float n2 = this.yPixel;
                // The centre of the rectangle is used: xPixel 100 with width 200 gives 200, and
                // the cast to int truncates. That screen point becomes a P20 point, which is set
                // as the map's centre.
                final float n3 = n + this.width / 2.0f;
                final float n4 = n2 + this.height / 2.0f;
                final Point point = new Point();
                iglMapState.screenToP20Point((int)n3, (int)n4, point);
                iglMapState.setMapGeoCenter(point.x, point.y);
                return;
            }
            case 1: {
                this.normalChange(iglMapState);
                return;
            }
            case 0: {
                // Each padding is raised to at least 1, so 0 becomes 1. A null result leaves the
                // map unchanged, while a result sets the zoom and centre and resets camera degree
                // and angle to 0.
                final Pair h = BitmapScaler.calculateZoomAndCenter(this.mapConfig, iglMapState, Math.max(this.paddingLeft, 1), Math.max(this.paddingRight, 1), Math.max(this.paddingTop, 1), Math.max(this.paddingBottom, 1), this.bounds, this.width, this.height);
                if (h != null) {
                    iglMapState.setMapZoomer((float)h.first);
                    final LatLng latLng = (LatLng)h.second;
                    iglMapState.setMapCenterByLonLat(latLng.longitude, latLng.latitude);
                    iglMapState.setCameraDegree(0.0f);
                    iglMapState.setMapAngle(0.0f);
                }
                return;
            }
            default: {
                // The zoom is made absolute from the current map zoom: current 10 with amount 2
                // gives 12 before clamping. The result is written back into this task's zoom
                // field, which normalChange then uses.
                this.zoom = iglMapState.getMapZoomer() + this.amount;
                this.zoom = BitmapScaler.clampZoom(this.mapConfig, this.zoom);
                this.normalChange(iglMapState);
                return;
            }
        }
    }
}
