package unnamed;

import com.blankj.utilcode.util.ResourceUtils;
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

    // The bundled China province/city tree (district-API shape: name, adcode, level, districts).
    public static String readCityJson() {
        return ResourceUtils.readAssets2String("china_city_tree.json");
    }
}
