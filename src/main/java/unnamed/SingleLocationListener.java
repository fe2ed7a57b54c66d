/*
 * Bridges a one-shot system location request to a waiting coroutine. Either the first location
 * update or a provider-disabled event unregisters this listener and resumes the continuation. An
 * update resumes it with the Location itself, and a disabled provider resumes it with a
 * LocationException failure.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import kotlinx.coroutines.CancellableContinuation;

public final class SingleLocationListener implements LocationListener {
    public final LocationManager locationManager;
    public final CancellableContinuation continuation;

    public SingleLocationListener(LocationManager locationManager, CancellableContinuation cancellableContinuation) {
        this.locationManager = locationManager;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onLocationChanged(Location location) {
        if (StringResources.isDebug()) {
            Logger3.log(3, "LocationSdk", "系统 LocationManager 收到实时位置更新：lat=" + location.getLatitude() + ", lng=" + location.getLongitude());
        }
        try {
            // Unregistering first stops any further updates from reaching this listener. Any error
            // from removeUpdates is swallowed so that the continuation still gets resumed.
            this.locationManager.removeUpdates(this);
        } catch (Throwable ignored) {
        }
        CancellableContinuation cancellableContinuation = this.continuation;
        // The isActive check skips a continuation that is already cancelled or completed, since
        // resuming a completed continuation a second time throws.
        if (cancellableContinuation.isActive()) {
            // A successful result is passed as the bare value, while the failure path below wraps
            // its exception with createFailure.
            cancellableContinuation.resumeWith(location);
        }
    }

    @Override
    public final void onProviderDisabled(String str) {
        if (StringResources.isDebug()) {
            Logger3.log(3, "LocationSdk", "系统 LocationManager Provider 被禁用：".concat(str));
        }
        try {
            this.locationManager.removeUpdates(this);
        } catch (Throwable ignored) {
        }
        CancellableContinuation cancellableContinuation = this.continuation;
        if (cancellableContinuation.isActive()) {
            LocationException exception = new LocationException("定位服务已禁用");
            cancellableContinuation.resumeWith(kotlin.ResultKt.createFailure(exception));
        }
    }
}
