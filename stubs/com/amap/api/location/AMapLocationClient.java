// Stand-in for the AMap location SDK (native engine, no GPS): reports the "amap.location" setting, else the platform fix.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    /** Error code when neither the "amap.location" setting ("lat,lng") nor a platform fix gives a location. */
    static final int ERROR_NO_LOCATION = 12;

    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable deliver = this::deliver;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean containsPrivacy, boolean shown) {
        privacyShown = containsPrivacy && shown;
        // the app's map SDK is the combined one (map, location, search): one privacy state for all its parts
        com.amap.api.services.core.ServiceSettings.updatePrivacyShow(context, containsPrivacy, shown);
    }

    public static void updatePrivacyAgree(Context context, boolean agreed) {
        privacyAgreed = agreed;
        com.amap.api.services.core.ServiceSettings.updatePrivacyAgree(context, agreed);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Reports on the main looper after this call returns; once, or every interval until stopped. */
    public void startLocation() {
        started = true;
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver() {
        if (!started) {
            return;
        }
        AMapLocationListener target = listener;
        if (target != null) {
            target.onLocationChanged(locate());
        }
        if (option.isOnceLocation() || option.isOnceLocationLatest()) {
            started = false;
        } else {
            handler.postDelayed(deliver, Math.max(1000, option.getInterval()));
        }
    }

    private AMapLocation locate() {
        if (!privacyShown || !privacyAgreed) {
            return error("privacy agreement not confirmed");
        }
        String setting = System.getProperty("amap.location");
        if (setting != null) {
            String[] parts = setting.split(",");
            try {
                AMapLocation location = new AMapLocation("setting");
                location.setLatitude(Double.parseDouble(parts[0].trim()));
                location.setLongitude(Double.parseDouble(parts[1].trim()));
                location.setTime(System.currentTimeMillis());
                return location;
            } catch (RuntimeException e) {
                return error("bad amap.location setting: " + setting);
            }
        }
        Location best = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                for (String provider : manager.getProviders(true)) {
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null && (best == null || last.getTime() > best.getTime())) {
                        best = last;
                    }
                }
            }
        } catch (SecurityException e) {
            return error("no location permission");
        }
        return best != null ? new AMapLocation(best) : error("no location source on this device");
    }

    private static AMapLocation error(String info) {
        AMapLocation location = new AMapLocation("error");
        location.setErrorCode(ERROR_NO_LOCATION);
        location.setErrorInfo(info);
        return location;
    }
}
