/*
 * Adapts location status callbacks to one of two targets, set by whichever constructor ran. One
 * target is a LocationReporter2, whose connected, statusInfo and statusCode fields get written.
 * The other is a snapshot set of listeners, and each call fans out to the members that implement
 * IAutoNaviLocationStatusListener. onDataReport does nothing in either mode.
 */
package unnamed;

import com.amap.location.sdk.api.IAutoNaviLocationStatusListener;

import java.util.Collections;
import java.util.LinkedHashSet;

import org.json.JSONObject;

public final class LocationStatusListener implements IAutoNaviLocationStatusListener {
    /**
     * Holds either a LocationReporter2 or an unmodifiable copied Set, and every callback branches
     * on which one it is.
     */
    public final Object target;

    public LocationStatusListener(ListenerHolder listenerHolder) {
        // Because the set is copied, listeners added to the holder later are not notified. The
        // cast throws if listeners is not a LinkedHashSet.
        this.target = Collections.unmodifiableSet(new LinkedHashSet((LinkedHashSet) listenerHolder.listeners));
    }

    @Override
    public final void onConnected() {
        if (!(this.target instanceof LocationReporter2)) {
            for (Object listener : (Iterable<?>) this.target) {
                if (listener instanceof IAutoNaviLocationStatusListener) {
                    ((IAutoNaviLocationStatusListener) listener).onConnected();
                }
            }
            return;
        }
        ((LocationReporter2) this.target).connected = true;
        ((LocationReporter2) this.target).update();
    }

    @Override
    public final void onDataReport(String s, long j, long j2, byte[] bArr) {
    }

    @Override
    public final void onStatusChanged(String statusInfo, long statusCode, long errorCode, JSONObject clickStatus) {
        if (!(this.target instanceof LocationReporter2)) {
            for (Object listener : (Iterable<?>) this.target) {
                if (listener instanceof IAutoNaviLocationStatusListener) {
                    ((IAutoNaviLocationStatusListener) listener).onStatusChanged(statusInfo, statusCode, errorCode, clickStatus);
                }
            }
            return;
        }
        LocationReporter2 locationReporter2 = (LocationReporter2) this.target;
        // In reporter mode errorCode and clickStatus are dropped, and unlike onConnected no update
        // call follows.
        locationReporter2.statusInfo = statusInfo;
        locationReporter2.statusCode = statusCode;
    }

    public LocationStatusListener(LocationReporter2 locationReporter2) {
        this.target = locationReporter2;
    }
}
