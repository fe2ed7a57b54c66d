package unnamed;

import android.os.Bundle;
import android.webkit.WebView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.autonavi.aps.amapapi.utils.CoreUtil;
import com.autonavi.aps.amapapi.utils.Utils;

import org.json.JSONObject;

/**
 * The library cases R8 merged into LocationResultListener, lines unchanged: the AMap location
 * SDK's own listeners, its location tracker's fix/retry callback (1) and its H5 location client's
 * JavaScript callback (the default). No app job builds them; LocationResultListener keeps the
 * app's suspending location request (0).
 */
final class LocationResultListenerLibrary implements AMapLocationListener {

    public final byte kind;
    public final Object target;

    public LocationResultListenerLibrary(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        switch (this.kind) {
            case 1:
                int errorCode;
                int currentErrorCode;
                try {
                    // Callbacks are ignored once the tracker is destroyed or before it has
                    // started. Any throwable while reading also ends the callback silently.
                    if (((LocationTracker) this.target).destroyed || !((LocationTracker) this.target).started) {
                        return;
                    }
                    ((LocationTracker) this.target).lastLocation = aMapLocation;
                    errorCode = aMapLocation.getErrorCode();
                    currentErrorCode = aMapLocation.getErrorCode();
                } catch (Throwable th) {
                    return;
                }
                LocationTracker tracker = (LocationTracker) this.target;
                try {
                    // An error code of 0 means success.
                    if (currentErrorCode == 0) {
                        // The fix time is recorded on the boot clock.
                        tracker.lastLocationTime = Utils.getTimeBoot();
                        ((LocationTracker) this.target).sendMessage(5, null, 0L);
                        LocationTracker tracker2 = (LocationTracker) this.target;
                        // A success clears the failure streak.
                        tracker2.errorCount = 0;
                        tracker2.sendMessage(6, null, 0L);
                    } else {
                        String message = MessageCodes.get("O105493_07");
                        LocationTracker.logError(aMapLocation.getErrorCode(), message, aMapLocation.getErrorInfo(), "locationDetail:" + aMapLocation.getLocationDetail());
                        Bundle bundle = new Bundle();
                        // Unless retries are disabled, pending message 7 is replaced by message 8,
                        // delayed 2000 ms and carrying a 2000 ms interval.
                        if (!((LocationTracker) this.target).retryDisabled) {
                            ((LocationTracker) this.target).removeMessage(7);
                            bundle.putLong("interval", 2000L);
                            ((LocationTracker) this.target).sendMessage(8, bundle, 2000L);
                        }
                        // From the third failure in a row on, every failure reports result 1002
                        // with the error code, because the count is only reset by a success.
                        if (++((LocationTracker) this.target).errorCount >= 3) {
                            bundle.putInt("location_errorcode", errorCode);
                            ((LocationTracker) this.target).sendResult(1002, bundle);
                        }
                    }
                } catch (Throwable th) {
                }
                return;
            default:
                // Nothing is sent to the page while the client is disabled.
                if (((WebLocationClient) this.target).enabled) {
                    WebLocationClient client = (WebLocationClient) this.target;
                    JSONObject json = new JSONObject();
                    // If a put throws, whatever was already added is still sent.
                    try {
                        if (aMapLocation.getErrorCode() == 0) {
                            json.put("errorCode", 0);
                            JSONObject result = new JSONObject();
                            result.put("x", aMapLocation.getLongitude());
                            result.put("y", aMapLocation.getLatitude());
                            result.put("precision", aMapLocation.getAccuracy());
                            result.put("type", aMapLocation.getLocationType());
                            result.put("country", aMapLocation.getCountry());
                            result.put("province", aMapLocation.getProvince());
                            result.put("city", aMapLocation.getCity());
                            result.put("cityCode", aMapLocation.getCityCode());
                            result.put("district", aMapLocation.getDistrict());
                            result.put("adCode", aMapLocation.getAdCode());
                            result.put("street", aMapLocation.getStreet());
                            result.put("streetNum", aMapLocation.getStreetNum());
                            result.put("floor", aMapLocation.getFloor());
                            result.put("address", aMapLocation.getAddress());
                            json.put("result", result);
                        } else {
                            json.put("errorCode", aMapLocation.getErrorCode());
                            json.put("errorInfo", aMapLocation.getErrorInfo());
                            json.put("locationDetail", aMapLocation.getLocationDetail());
                        }
                    } catch (Throwable th) {
                    }
                    // The page receives the whole JSON text as one quoted string argument.
                    String json2 = json.toString();
                    try {
                        WebView webView = client.webView;
                        if (webView != null) {
                            // The JSON text is passed as an escaped JS string literal.
                            webView.evaluateJavascript("javascript:" + client.callbackName + "(" + JSONObject.quote(json2) + ")", new JsResultCallback((byte) 1));
                        }
                    } catch (Throwable th2) {
                        // A failed script call is only reported; the location is not retried.
                        CoreUtil.reportError(th2, "H5LocationClient", "callbackJs()");
                    }
                }
                return;
        }
    }
}
