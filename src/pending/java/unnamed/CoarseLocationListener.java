/*
 * Receives platform location callbacks and forwards each new fix to its CoarseLocation. The
 * provider callbacks only write debug logs. Every callback except onProviderEnabled swallows any
 * Throwable, so a failure never reaches the location framework.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.autonavi.aps.amapapi.utils.DebugUtils;

public final class CoarseLocationListener implements LocationListener {
    /**
     * When this is null, location updates and the disabled or status logs are skipped.
     */
    public CoarseLocation mCoarseLocation;

    public CoarseLocationListener(CoarseLocation coarseLocation) {
        this.mCoarseLocation = coarseLocation;
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        try {
            CoarseLocation coarseLocation = this.mCoarseLocation;
            if (coarseLocation != null) {
                // The update is passed to a static handler together with the owner, not invoked on
                // the instance.
                CoarseLocation.onLocationUpdate(coarseLocation, location);
            }
        } catch (Throwable unused) {
        }
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String provider) {
        try {
            if (this.mCoarseLocation == null) {
                return;
            }
            DebugUtils.writeCat("CoarseLocation | onProviderDisabled  ");
        } catch (Throwable unused) {
        }
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String provider) {
        // The case-insensitive match on "gps" logs only that provider; it does not check
        // mCoarseLocation and has no try block.
        if ("gps".equalsIgnoreCase(provider)) {
            DebugUtils.writeCat("CoarseLocation | onProviderEnabled  ");
        }
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        try {
            // Only status 0 (LocationProvider.OUT_OF_SERVICE) is logged; other statuses are
            // ignored.
            if (this.mCoarseLocation == null || status != 0) {
                return;
            }
            DebugUtils.writeCat("CoarseLocation | gps is outOfService  ");
        } catch (Throwable unused) {
        }
    }
}
