/*
 * Turns raw location fixes into AMapLocation results for one of three engines, chosen by the type
 * byte: 0 means a FusionLocationEngine in owner, 1 a GpsLocationEngine, and any other value a
 * NetLocationEngine. Each fix goes through one pipeline: build the result, flag or suppress mocked
 * fixes, fill in sensor and satellite data, correct the time, and filter jitter. It then records
 * the last usable fix in the engine class's static fields, requests reverse geocoding, and
 * delivers the result or holds it in the engine's buffer. The provider and status callbacks only
 * reset engine counters.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.signal.gnss.AmapLocationListener;
import com.autonavi.aps.amapapi.model.AMapLocationServer;
import com.autonavi.aps.amapapi.utils.AuthUtil;
import com.autonavi.aps.amapapi.utils.CoreUtil;
import com.autonavi.aps.amapapi.utils.DateUtil;
import com.autonavi.aps.amapapi.utils.ReportUtil;
import com.autonavi.aps.amapapi.utils.Utils;

public final class LocationForwarder extends AmapLocationListener {
    /**
     * Set at construction and never changed; it decides which engine class owner is cast to.
     */
    public final byte type;
    /**
     * The engine that receives results must be an instance of the class that matches type.
     * dispatchLocation and the handle methods cast it outside any try block, so a mismatch throws
     * ClassCastException to the caller, while the provider callbacks swallow the same failure.
     * While owner is null, every callback returns without effect.
     */
    public Object owner;

    public LocationForwarder(byte type) {
        this.type = type;
    }

    @Override
    public void onLocationChanged(AmapLocation amapLocation) {
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    /**
     * Entry point for each new fix, with its error code, error text and detail string. The error
     * code is narrowed to int before it is stored, so values outside int range wrap. The network
     * pipeline is written inline under the default branch, and the other two are in the handle
     * methods below.
     */
    public void dispatchLocation(AmapLocation location, long errorCode, String errorInfo, String locDetail) {
        switch (type) {
            case 0:
                handleFusionLocation(location, errorCode, errorInfo, locDetail);
                break;
            case 1:
                handleGpsLocation(location, errorCode, errorInfo, locDetail);
                break;
            default: {
                // The cast is unchecked, so owner must already be a NetLocationEngine when type is
                // neither 0 nor 1.
                NetLocationEngine engine = (NetLocationEngine) this.owner;
                if (engine == null) {
                    break;
                }
                // Pending message 25 is removed from the engine's handler before the null check,
                // so even a null fix cancels it.
                Handler handler = engine.handler;
                if (handler != null) {
                    handler.removeMessages(25);
                }

                if (location == null) {
                    break;
                }

                try {
                    AMapLocationServer server;
                    // An AmapLocationNetwork gets the network-specific constructor only when the
                    // option asks for an address; every other case uses the generic constructor.
                    if (location instanceof AmapLocationNetwork && engine.option.isNeedAddress()) {
                        server = new AMapLocationServer((AmapLocationNetwork) location);
                    } else {
                        server = new AMapLocationServer(location);
                    }

                    // The reverse-geocode flag simply mirrors whether the fix already carries an
                    // adcode.
                    if (TextUtils.isEmpty(server.getAdCode())) {
                        server.setReversegeo(false);
                    } else {
                        server.setReversegeo(true);
                    }

                    server.setLocationType(location);
                    server.setAMapErrorCode(errorInfo, (int) errorCode);
                    // An explicit detail string wins; when it is empty or null, the detail is
                    // derived from the error code just stored.
                    if (!TextUtils.isEmpty(locDetail)) {
                        server.setLocationDetail(locDetail);
                    } else {
                        server.setLocationDetail(Utils.getLocDetail(server.getErrorCode()));
                    }

                    // A nonzero diagnosis type marks the fix as mocked with trust level 4. If
                    // mocking is enabled, the flagged fix continues down the pipeline. If not,
                    // counting from mockCount 0, the first four mocked fixes only raise the count
                    // to 4 and are dropped. From the fifth on, each one is delivered as error 15
                    // with position, motion and extras zeroed, bypassing the buffer and the
                    // deliverability check. Any non-mocked fix resets the count to 0.
                    if (location.getDiagnosisType() != 0) {
                        server.setMock(true);
                        server.setTrustedLevel(4);
                        if (!engine.option.isMockEnable()) {
                            if (engine.mockCount > 3) {
                                ReportUtil.reportLocError(null, 2152);
                                server.setErrorCode(15);
                                server.setLocationDetail("GpsLocation has been mocked!#1501");
                                server.setLatitude(0.0D);
                                server.setLongitude(0.0D);
                                server.setAltitude(0.0D);
                                server.setSpeed(0.0F);
                                server.setAccuracy(0.0F);
                                server.setBearing(0.0F);
                                server.setExtras(null);
                                engine.deliverLocation(server);
                                return;
                            }

                            ++engine.mockCount;
                            return;
                        }
                    } else {
                        engine.mockCount = 0;
                    }

                    SensorHub sensor = SensorHub.getInstance();
                    // The fusion and GPS paths fill only fields that are zero. This path instead
                    // overwrites altitude, bearing and speed with the sensor hub values whenever
                    // sensors are enabled and the hub exists.
                    if (engine.option.isSensorEnable() && sensor != null) {
                        server.setAltitude(sensor.altitude);
                        server.setBearing(sensor.heading);
                        server.setSpeed((float) sensor.averageMagnitude);
                    }

                    // The satellite count comes from the shared VariantHolder singleton and is
                    // copied onto both the result and the engine.
                    int satellites = VariantHolder.getInstance().count;
                    server.setSatellites(satellites);
                    engine.satelliteCount = satellites;
                    // prepareLocation runs after the engine's satellite count is stored and before
                    // the accuracy status is derived from it.
                    engine.prepareLocation(server);
                    try {
                        // The status comes from engine.satelliteCount as it stands after
                        // prepareLocation: 4 or more gives 1, exactly 0 gives -1, and 1 to 3 give
                        // 0. For example, 2 satellites give status 0. A failing setter is ignored
                        // so it cannot abort the fix.
                        if (engine.satelliteCount >= 4) {
                            server.setGpsAccuracyStatus(1);
                        } else if (engine.satelliteCount == 0) {
                            server.setGpsAccuracyStatus(-1);
                        } else {
                            server.setGpsAccuracyStatus(0);
                        }
                    } catch (Throwable ignored) {
                    }

                    // Time correction runs only for a usable fix and only when the auth settings
                    // ask for it. DateUtil receives the fix time, the wall clock and the
                    // configured year offset. Only a changed result is stored and reported,
                    // together with both original times.
                    if (Utils.locCorrect((AMapLocation) server) && AuthUtil.isNeedCheckGpsTime()) {
                        long locationTime = server.getTime();
                        long systemTime = System.currentTimeMillis();
                        long newTime = DateUtil.getCorrectedGpsTime(locationTime, systemTime, AuthUtil.getCheckGPSTimeOffsetYear());
                        if (newTime != locationTime) {
                            server.setTime(newTime);
                            ReportUtil.reportCheckGPSTime(locationTime, systemTime);
                        }
                    }

                    // Sanitising and shake filtering start only once validCount reaches 3, so they
                    // apply from the fourth usable fix on. Negative values and Float.MAX_VALUE in
                    // accuracy or speed are reset to 0 before the filter runs, and the filter's
                    // return value replaces the result.
                    if (Utils.locCorrect(server) && engine.validCount >= 3) {
                        if (server.getAccuracy() < 0.0F || server.getAccuracy() == 3.4028235E38F) {
                            server.setAccuracy(0.0F);
                        }

                        if (server.getSpeed() < 0.0F || server.getSpeed() == 3.4028235E38F) {
                            server.setSpeed(0.0F);
                        }

                        server = engine.shakeFilter.filterShake(server);
                    }

                    // A fix that is still usable after filtering is stored as a clone in the
                    // class-wide last location. The boot-clock time is written with it under the
                    // static lock, and the fix raises validCount.
                    if (Utils.locCorrect((AMapLocation) server)) {
                        Utils.getTimeBoot();
                        synchronized (NetLocationEngine.lastLocationLock) {
                            NetLocationEngine.lastLocationTime = Utils.getTimeBoot();
                            NetLocationEngine.lastLocation = server.clone();
                        }
                        ++engine.validCount;
                    }

                    // Reverse geocoding is requested only when an address is wanted and the fix
                    // has no adcode yet. prepareRegeo runs outside the address lock, and
                    // requestRegeo runs inside it with the class's static regeoParams.
                    if (engine.option.isNeedAddress() && TextUtils.isEmpty(server.getAdCode())) {
                        engine.prepareRegeo(server);
                        synchronized (engine.addressLock) {
                            engine.requestRegeo(server, NetLocationEngine.regeoParams);
                        }
                    }

                    // This has its own try block, so a failure while updating previousLocation is
                    // reported under a separate tag and does not stop delivery below.
                    try {
                        if (Utils.locCorrect(server)) {
                            if (engine.previousLocation != null) {
                                location.getLocationUtcTime();
                                engine.previousLocation.getTime();
                                Utils.dist(engine.previousLocation, server);
                            }

                            // Under its own lock, previousLocation is replaced by a clone of every
                            // usable fix.
                            synchronized (engine.previousLocationLock) {
                                engine.previousLocation = server.clone();
                            }
                        }
                    } catch (Throwable e) {
                        CoreUtil.reportError(e, "NetLocation", "onLocationChangedLast");
                    }

                    // isDeliverable decides from the error code, the adcode, and the once-location
                    // and address options. A deliverable result clears the buffer and is
                    // delivered; any other result is held in the buffer instead.
                    boolean onceLocation = engine.option.isOnceLocation();
                    boolean isNeedAddress = engine.option.isNeedAddress();
                    if (LocationValidator.isDeliverable(server.getErrorCode(), server.getAdCode(), onceLocation, isNeedAddress)) {
                        engine.locationBuffer.clear();
                        engine.deliverLocation(server);
                    } else {
                        engine.locationBuffer.hold(server);
                    }
                } catch (Throwable e) {
                    // Any other failure is reported under the network tags, and the fix is not
                    // delivered.
                    CoreUtil.reportError(e, "NetLocation", "onLocationChanged");
                }
                break;
            }
        }
    }

    /**
     * Fusion variant of the pipeline in dispatchLocation. It differs in three ways: it removes
     * message 26, it builds a plain AMapLocation for non-network fixes, and it fills sensor values
     * only into fields that are exactly zero.
     */
    private void handleFusionLocation(AmapLocation amapLocation, long errorCode, String errorInfo, String locDetail) {
        FusionLocationEngine engine = (FusionLocationEngine) this.owner;
        if (engine == null)
            return;
        Handler handler = engine.handler;
        if (handler != null) {
            handler.removeMessages(26);
        }

        if (amapLocation == null)
            return;

        try {
            AMapLocation aMapLocation = null;
            // Only network fixes become AMapLocationServer and get the reverse-geocode flag set
            // from their adcode. For other fixes the flag is left untouched.
            if (amapLocation instanceof AmapLocationNetwork) {
                if (engine.option.isNeedAddress()) {
                    aMapLocation = new AMapLocationServer((AmapLocationNetwork) amapLocation);
                } else {
                    aMapLocation = new AMapLocationServer(amapLocation);
                }
                if (TextUtils.isEmpty(aMapLocation.getAdCode())) {
                    aMapLocation.setReversegeo(false);
                } else {
                    aMapLocation.setReversegeo(true);
                }
            } else {
                aMapLocation = new AMapLocation(amapLocation);
            }

            aMapLocation.setLocationType(amapLocation);
            aMapLocation.setAMapErrorCode(errorInfo, (int) errorCode);

            if (!TextUtils.isEmpty(locDetail)) {
                aMapLocation.setLocationDetail(locDetail);
            } else {
                aMapLocation.setLocationDetail(Utils.getLocDetail(aMapLocation.getErrorCode()));
            }

            // Same mock rule as in dispatchLocation, counted in this engine's own mockCount.
            if (amapLocation.getDiagnosisType() != 0) {
                aMapLocation.setMock(true);
                aMapLocation.setTrustedLevel(4);
                if (!engine.option.isMockEnable()) {
                    if (engine.mockCount > 3) {
                        ReportUtil.reportLocError(null, 2152);
                        aMapLocation.setErrorCode(15);
                        aMapLocation.setLocationDetail("GpsLocation has been mocked!#1501");
                        aMapLocation.setLatitude(0.0D);
                        aMapLocation.setLongitude(0.0D);
                        aMapLocation.setAltitude(0.0D);
                        aMapLocation.setSpeed(0.0F);
                        aMapLocation.setAccuracy(0.0F);
                        aMapLocation.setBearing(0.0F);
                        aMapLocation.setExtras(null);
                        engine.deliverLocation(aMapLocation);
                        return;
                    }

                    ++engine.mockCount;
                    return;
                }
            } else {
                engine.mockCount = 0;
            }

            SensorHub sensor = SensorHub.getInstance();
            if (engine.option.isSensorEnable() && sensor != null) {
                // A sensor value is used only when the fix left that field at exactly 0, so a
                // genuine zero is replaced too. For example, a fix with bearing 0 takes the hub's
                // heading.
                if (aMapLocation.getAltitude() == 0.0D) {
                    aMapLocation.setAltitude(sensor.altitude);
                }

                if (aMapLocation.getBearing() == 0.0F) {
                    aMapLocation.setBearing(sensor.heading);
                }

                if (aMapLocation.getSpeed() == 0.0F) {
                    aMapLocation.setSpeed((float) sensor.averageMagnitude);
                }
            }

            int satellites = VariantHolder.getInstance().count;
            aMapLocation.setSatellites(satellites);

            engine.satelliteCount = satellites;

            engine.prepareLocation(aMapLocation);
            try {
                if (engine.satelliteCount >= 4) {
                    aMapLocation.setGpsAccuracyStatus(1);
                } else if (engine.satelliteCount == 0) {
                    aMapLocation.setGpsAccuracyStatus(-1);
                } else {
                    aMapLocation.setGpsAccuracyStatus(0);
                }
            } catch (Throwable ignored) {
            }

            if (Utils.locCorrect(aMapLocation) && AuthUtil.isNeedCheckGpsTime()) {
                long locationTime = aMapLocation.getTime();
                long systemTime = System.currentTimeMillis();
                long newTime = DateUtil.getCorrectedGpsTime(locationTime, systemTime, AuthUtil.getCheckGPSTimeOffsetYear());
                if (newTime != locationTime) {
                    aMapLocation.setTime(newTime);
                    ReportUtil.reportCheckGPSTime(locationTime, systemTime);
                }
            }

            // Uses the GPS variant of the shake filter, applied from the fourth usable fix on, as
            // in the network path.
            if (Utils.locCorrect(aMapLocation) && engine.validCount >= 3) {
                if (aMapLocation.getAccuracy() < 0.0F || aMapLocation.getAccuracy() == 3.4028235E38F) {
                    aMapLocation.setAccuracy(0.0F);
                }

                if (aMapLocation.getSpeed() < 0.0F || aMapLocation.getSpeed() == 3.4028235E38F) {
                    aMapLocation.setSpeed(0.0F);
                }

                aMapLocation = engine.shakeFilter.filterGPSShake(aMapLocation);
            }

            if (Utils.locCorrect(aMapLocation)) {
                Utils.getTimeBoot();
                synchronized (FusionLocationEngine.lastLocationLock) {
                    FusionLocationEngine.lastLocationTime = Utils.getTimeBoot();
                    FusionLocationEngine.lastLocation = aMapLocation.clone();
                }

                ++engine.validCount;
            }

            if (engine.option.isNeedAddress() && TextUtils.isEmpty(aMapLocation.getAdCode())) {
                engine.prepareRegeo(aMapLocation);
                synchronized (engine.addressLock) {
                    engine.requestRegeo(aMapLocation, FusionLocationEngine.regeoParams);
                }
            }

            // Kept in its own try block so that a failure here is reported separately and delivery
            // still happens.
            try {
                if (Utils.locCorrect(aMapLocation)) {
                    if (engine.previousLocation != null) {
                        amapLocation.getLocationUtcTime();
                        engine.previousLocation.getTime();
                        Utils.dist(engine.previousLocation, aMapLocation);
                    }

                    synchronized (engine.previousLocationLock) {
                        engine.previousLocation = aMapLocation.clone();
                    }
                }
            } catch (Throwable e) {
                CoreUtil.reportError(e, "FusionLocation", "onLocationChangedLast");
            }

            boolean onceLocation = engine.option.isOnceLocation();
            boolean isNeedAddress = engine.option.isNeedAddress();
            if (LocationValidator.isDeliverable(aMapLocation.getErrorCode(), aMapLocation.getAdCode(), onceLocation, isNeedAddress)) {
                engine.locationBuffer.clear();
                engine.deliverLocation(aMapLocation);
            } else {
                engine.locationBuffer.hold(aMapLocation);
            }
        } catch (Throwable e) {
            // Failures anywhere else are reported under the fusion tags, and the fix is not
            // delivered.
            CoreUtil.reportError(e, "FusionLocation", "onLocationChanged");
        }
    }

    /**
     * GPS variant of the pipeline. It removes message 8 and always builds a plain AMapLocation. It
     * also reports the time to the first usable fix once and records lastFixTime. It requests
     * reverse geocoding whenever an address is wanted, measures the interval and distance from the
     * previous fix, and clears the stale state.
     */
    private void handleGpsLocation(AmapLocation amapLocation, long errorCode, String errorInfo, String locDetail) {
        GpsLocationEngine engine = (GpsLocationEngine) this.owner;
        if (engine == null)
            return;
        Handler handler = engine.handler;
        if (handler != null) {
            handler.removeMessages(8);
        }

        if (amapLocation == null)
            return;

        try {
            // The error code and detail are set exactly as in the other two paths.
            AMapLocation aMapLocation = new AMapLocation(amapLocation);
            aMapLocation.setLocationType(amapLocation);
            aMapLocation.setAMapErrorCode(errorInfo, (int) errorCode);
            if (!TextUtils.isEmpty(locDetail)) {
                aMapLocation.setLocationDetail(locDetail);
            } else {
                aMapLocation.setLocationDetail(Utils.getLocDetail(aMapLocation.getErrorCode()));
            }

            // Runs once per engine: the first usable fix reports the boot-clock time elapsed since
            // engine.startTime, plus CoreUtil.isChina for its coordinates. Setting useTimeReported
            // then blocks any further report.
            if (!engine.useTimeReported && Utils.locCorrect(aMapLocation)) {
                long useTime = Utils.getTimeBoot() - engine.startTime;
                ReportUtil.reportGPSLocUseTime(engine.context, useTime, CoreUtil.isChina(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                engine.useTimeReported = true;
            }

            if (amapLocation.getDiagnosisType() != 0) {
                aMapLocation.setMock(true);
                aMapLocation.setTrustedLevel(4);
                if (!engine.option.isMockEnable()) {
                    if (engine.mockCount > 3) {
                        ReportUtil.reportLocError(null, 2152);
                        aMapLocation.setErrorCode(15);
                        aMapLocation.setLocationDetail("GpsLocation has been mocked!#1501");
                        aMapLocation.setLatitude(0.0D);
                        aMapLocation.setLongitude(0.0D);
                        aMapLocation.setAltitude(0.0D);
                        aMapLocation.setSpeed(0.0F);
                        aMapLocation.setAccuracy(0.0F);
                        aMapLocation.setBearing(0.0F);
                        aMapLocation.setExtras(null);
                        engine.deliverLocation(aMapLocation);
                        return;
                    }

                    ++engine.mockCount;
                    return;
                }
            } else {
                engine.mockCount = 0;
            }

            SensorHub sensor = SensorHub.getInstance();
            if (engine.option.isSensorEnable() && sensor != null) {
                if (aMapLocation.getAltitude() == 0.0D) {
                    aMapLocation.setAltitude(sensor.altitude);
                }

                if (aMapLocation.getBearing() == 0.0F) {
                    aMapLocation.setBearing(sensor.heading);
                }

                if (aMapLocation.getSpeed() == 0.0F) {
                    aMapLocation.setSpeed((float) sensor.averageMagnitude);
                }
            }

            int satellites = VariantHolder.getInstance().count;
            aMapLocation.setSatellites(satellites);

            engine.satelliteCount = satellites;
            engine.prepareLocation(aMapLocation);

            try {
                if (engine.satelliteCount >= 4) {
                    aMapLocation.setGpsAccuracyStatus(1);
                } else if (engine.satelliteCount == 0) {
                    aMapLocation.setGpsAccuracyStatus(-1);
                } else {
                    aMapLocation.setGpsAccuracyStatus(0);
                }
            } catch (Throwable ignored) {
            }

            if (Utils.locCorrect(aMapLocation) && AuthUtil.isNeedCheckGpsTime()) {
                long locationTime = aMapLocation.getTime();
                long systemTime = System.currentTimeMillis();
                long newTime = DateUtil.getCorrectedGpsTime(locationTime, systemTime, AuthUtil.getCheckGPSTimeOffsetYear());
                if (newTime != locationTime) {
                    aMapLocation.setTime(newTime);
                    ReportUtil.reportCheckGPSTime(locationTime, systemTime);
                }
            }

            if (Utils.locCorrect(aMapLocation) && engine.validCount >= 3) {
                if (aMapLocation.getAccuracy() < 0.0F || aMapLocation.getAccuracy() == 3.4028235E38F) {
                    aMapLocation.setAccuracy(0.0F);
                }

                if (aMapLocation.getSpeed() < 0.0F || aMapLocation.getSpeed() == 3.4028235E38F) {
                    aMapLocation.setSpeed(0.0F);
                }

                aMapLocation = engine.shakeFilter.filterGPSShake(aMapLocation);
            }

            // lastFixTime is set only for usable fixes. It is zeroed again when the gps provider
            // is disabled or reports status 0.
            if (Utils.locCorrect(aMapLocation)) {
                engine.lastFixTime = Utils.getTimeBoot();
                synchronized (GpsLocationEngine.lastLocationLock) {
                    GpsLocationEngine.lastLocationTime = Utils.getTimeBoot();
                    GpsLocationEngine.lastLocation = aMapLocation.clone();
                }

                ++engine.validCount;
            }

            // Unlike the other two paths, there is no adcode check here, so every fix requests
            // reverse geocoding when an address is wanted.
            if (engine.option.isNeedAddress()) {
                engine.prepareRegeo(aMapLocation);
                synchronized (engine.addressLock) {
                    engine.requestRegeo(aMapLocation, GpsLocationEngine.regeoParams);
                }
            }

            try {
                if (Utils.locCorrect(aMapLocation)) {
                    if (engine.previousLocation != null) {
                        // The interval is the raw fix's UTC time minus the time of the previously
                        // stored result, which may have been corrected above. For example, a raw
                        // time of 10000 against a stored 9000 gives 1000. The distance comes from
                        // Utils.dist between the two results.
                        engine.fixInterval = amapLocation.getLocationUtcTime() - engine.previousLocation.getTime();
                        engine.fixDistance = Utils.dist(engine.previousLocation, aMapLocation);
                    }

                    synchronized (engine.previousLocationLock) {
                        engine.previousLocation = aMapLocation.clone();
                    }

                    // Any usable fix ends the stale state by clearing staleLocation, stale and
                    // staleCount.
                    engine.staleLocation = null;
                    engine.stale = false;
                    engine.staleCount = 0;
                }
            } catch (Throwable e) {
                CoreUtil.reportError(e, "GpsLocation", "onLocationChangedLast");
            }

            boolean onceLocation = engine.option.isOnceLocation();
            boolean isNeedAddress = engine.option.isNeedAddress();
            if (LocationValidator.isDeliverable(aMapLocation.getErrorCode(), aMapLocation.getAdCode(), onceLocation, isNeedAddress)) {
                engine.locationBuffer.clear();
                engine.deliverLocation(aMapLocation);
            } else {
                engine.locationBuffer.hold(aMapLocation);
            }
        } catch (Throwable e) {
            CoreUtil.reportError(e, "GpsLocation", "onLocationChanged");
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Only the provider name matching the engine type counts, compared ignoring case: fused
        // for type 0, gps for type 1 and lbs otherwise. Any other name is ignored, and cast
        // failures are swallowed.
        switch (type) {
            case 0:
                try {
                    FusionLocationEngine engine = (FusionLocationEngine) this.owner;
                    if (engine != null && "fused".equalsIgnoreCase(provider)) {
                        engine.satelliteCount = 0;
                    }
                } catch (Throwable ignored) {
                }
                break;
            case 1:
                try {
                    GpsLocationEngine engine = (GpsLocationEngine) this.owner;
                    if (engine != null && "gps".equalsIgnoreCase(provider)) {
                        // Besides the satellite count, the GPS engine also forgets its last fix
                        // time.
                        engine.lastFixTime = 0L;
                        engine.satelliteCount = 0;
                    }
                } catch (Throwable ignored) {
                }
                break;
            default:
                try {
                    NetLocationEngine engine = (NetLocationEngine) this.owner;
                    if (engine != null && "lbs".equalsIgnoreCase(provider)) {
                        engine.satelliteCount = 0;
                    }
                } catch (Throwable ignored) {
                }
                break;
        }
    }

    @Override
    public void onStatusChanged(String provider, int status) {
        // Unlike onProviderDisabled, status 0 resets the satellite count whatever the provider
        // name.
        switch (type) {
            case 0:
                try {
                    FusionLocationEngine engine = (FusionLocationEngine) this.owner;
                    if (engine != null && status == 0) {
                        engine.satelliteCount = 0;
                    }
                } catch (Throwable ignored) {
                }
                break;
            case 1:
                try {
                    GpsLocationEngine engine = (GpsLocationEngine) this.owner;
                    if (engine != null && status == 0) {
                        engine.lastFixTime = 0L;
                        engine.satelliteCount = 0;
                    }
                } catch (Throwable ignored) {
                }
                break;
            default:
                try {
                    NetLocationEngine engine = (NetLocationEngine) this.owner;
                    if (engine != null && status == 0) {
                        engine.satelliteCount = 0;
                    }
                } catch (Throwable ignored) {
                }
                break;
        }
    }

    private void notifyLocationEnabled(String provider) {
    }

    private void notifyLocationDisabled(String provider) {
    }

    private void notifyLocationError(AmapLocation location) {
    }

    private void notifyLocationUpdate(AmapLocation location) {
    }

    private void notifyLocation(AmapLocation amapLocation) {
    }

    private void logProvider(String provider) {
    }
}
