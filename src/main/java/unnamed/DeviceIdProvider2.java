/*
 * Resolves a device id and caches it in cachedId, filling the process-wide DeviceIdCache from
 * OaidHelper's value under a class lock when that cache is empty. The instance also serves as a
 * coroutine scope bound to a main-thread MainScope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;

import android.text.TextUtils;

import com.teltezo.aircraft.WaitsAircraftApp;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class DeviceIdProvider2 implements CoroutineScope {
    public static final LazyValue CONFIG = new LazyValue(new PnsListener((byte) 7));
    public final CoroutineScope helper = CoroutineScopeKt.MainScope();
    public String cachedId = "";

    public final String resolveDeviceId() {
        // A blank cachedId, as at start, starts a lookup; a blank result is looked up again on the
        // next call.
        if (StringUtils4.isBlank(cachedId)) {
            WaitsAircraftApp app = ByteEncoder.getApp();
            if (TextUtils.isEmpty(DeviceIdCache.deviceId)) {
                synchronized (DeviceIdCache.class) {
                    // Rechecked under the lock so only the first of several racing threads fills
                    // the shared cache.
                    if (TextUtils.isEmpty(DeviceIdCache.deviceId)) {
                        String raw = OaidHelper.oaid;
                        DeviceIdCache.deviceId = raw == null ? "" : raw;
                        if (DeviceIdCache.deviceId == null || DeviceIdCache.deviceId.length() == 0) {
                            // No vendor OAID SDK is in this build (the vendor lookup waits in
                            // DynamicHolderLibrary), so the lookup ends as the OAID library's
                            // unsupported path does: in the getter's fallback (the stored GUID).
                            new TaskAdapter(app, (byte) 11).onReady();
                        }
                    }
                }
            }
            // Keeps cachedId from ever being null, whatever the fallback left in the shared cache.
            if (DeviceIdCache.deviceId == null) {
                DeviceIdCache.deviceId = "";
            }
            cachedId = DeviceIdCache.deviceId;
        }
        return cachedId;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return helper.getCoroutineContext();
    }
}
