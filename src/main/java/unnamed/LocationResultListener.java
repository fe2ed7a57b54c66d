package unnamed;

import android.os.Bundle;
import android.webkit.WebView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.autonavi.aps.amapapi.utils.CoreUtil;
import com.autonavi.aps.amapapi.utils.Utils;

import org.json.JSONObject;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

public final class LocationResultListener implements AMapLocationListener {

    public final byte kind;
    public final Object target;

    public LocationResultListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The scope and provider are not kept; this acts as kind 0.
     */
    public LocationResultListener(CancellableContinuation continuation, CoroutineScope coroutineScope2, LocationProvider locationProvider) {
        this.kind = 0;
        this.target = continuation;
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        switch (this.kind) {
            case 0:
                // The location is passed on only while the continuation is still active (not yet
                // resumed or cancelled).
                CancellableContinuation continuation = (CancellableContinuation) this.target;
                if (continuation.isActive()) {
                    if (StringResources.isDebug()) {
                        Logger3.log(3, "LocationSdk", MiscUtils.appendIntToString(aMapLocation.getErrorCode(), "\u9ad8\u5fb7 SDK \u5f02\u6b65\u56de\u8c03\u5b9a\u4f4d\u7ed3\u679c\uff1acode="));
                    }
                    // This throws on a null location before anything is resumed.
                    aMapLocation.getClass();
                    // Reading the static field makes sure LocationProvider is initialized.
                    LazyValue store = LocationProvider.lazyValue;
                    continuation.resumeWith(aMapLocation);
                    return;
                }
                return;
            default:
                // Library cases (the AMap SDK's location tracker and H5 location client): LocationResultListenerLibrary.
                return;
        }
    }
}
