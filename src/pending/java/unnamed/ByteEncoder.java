package unnamed;

import com.teltezo.aircraft.WaitsAircraftApp;

/**
 * The running application, for code that has no context of its own.
 */
public final class ByteEncoder {
    private ByteEncoder() {
    }

    public static WaitsAircraftApp getApp() {
        return (WaitsAircraftApp) AppUtils.getApplication();
    }
}
