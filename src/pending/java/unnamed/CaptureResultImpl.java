/*
 * View of one camera capture result. It answers metadata lookups from several layered maps and
 * exposes the underlying camera2 objects on request. get checks overrides, then the request's
 * parameters, then defaults, then the captured values. getOrDefault falls back to the supplied
 * default when that chain gives null. resolve maps a requested class to the CaptureRequest, or
 * asks the session wrapper for a capture or extension session.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.util.ArrayMap;

import java.util.Map;

public final class CaptureResultImpl implements CaptureSessionHandle {
    public final ItemAction requestInfo;
    public final long timestamp;
    public final CaptureSessionWrapper session;
    public final CaptureRequest request;
    public final Map values;
    public final Map defaults;
    public final Map overrides;
    public final ArrayMap extras;
    public final boolean enabled;

    public CaptureResultImpl(CaptureSessionWrapper session, CaptureRequest captureRequest, Map values, Map defaults, Map overrides, ArrayMap extras, boolean enabled, ItemAction itemAction, long timestamp) {
        this.session = session;
        this.request = captureRequest;
        this.values = values;
        this.defaults = defaults;
        this.overrides = overrides;
        this.extras = extras;
        this.enabled = enabled;
        this.requestInfo = itemAction;
        this.timestamp = timestamp;
    }

    @Override
    public final Map getExtras() {
        return this.extras;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    // Lookup order: overrides, request parameters, defaults, then the captured values.
    @Override
    public final Object get(MetadataKey key) {
        // The request parameters are read from requestInfo on every call.
        Map map = this.requestInfo.parameters;
        key.getClass();
        // containsKey is tested rather than a non-null get, so an override mapped to null still
        // wins. With overrides {K: null} and defaults {K: 5}, get returns null.
        if (this.overrides.containsKey(key)) {
            return this.overrides.get(key);
        }
        if (map.containsKey(key)) {
            return map.get(key);
        } else if (this.defaults.containsKey(key)) {
            return this.defaults.get(key);
        } else {
            // A key found in none of the first three maps falls through to values.get, which
            // returns null if the key is absent there too.
            return this.values.get(key);
        }
    }

    @Override
    public final Object getOrDefault(MetadataKey key, ArrayMapWrapper defaultValue) {
        key.getClass();
        Object obj = get(key);
        // The default is also returned when a key is present but mapped to null, as in the
        // override example in get.
        return obj == null ? defaultValue : obj;
    }

    @Override
    public final ItemAction getRequest() {
        return this.requestInfo;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final Object resolve(ClassReference im) {
        if (im.equals(Reflection.getOrCreateKotlinClass(CaptureRequest.class))) {
            CaptureRequest captureRequest = this.request;
            // getClass acts as a null check on the stored request before it is returned.
            captureRequest.getClass();
            return captureRequest;
        } else if (im.equals(Reflection.getOrCreateKotlinClass(CameraCaptureSession.class))) {
            return this.session.resolve(Reflection.getOrCreateKotlinClass(CameraCaptureSession.class));
        } else {
            if (im.equals(Reflection.getOrCreateKotlinClass(CameraExtensionSession.class))) {
                // Extension sessions exist only from API level 31; below that, the lookup fails a
                // state check instead of returning null.
                if (Build.VERSION.SDK_INT >= 31) {
                    return this.session.resolve(Reflection.getOrCreateKotlinClass(CameraExtensionSession.class));
                }
                MultiTypeHandler.throwIllegalState("Check failed.");
            }
            // Unrecognized classes return null.
            return null;
        }
    }
}
