package unnamed;

import android.content.Context;

/** A vendor's advertising-id (OAID) lookup: the id holder, or null when the device gives none. */
public interface DeviceIdProvider {
    FontFamily getNubiaOaid(Context context);

    boolean isSdkAbove28(Context context);
}
