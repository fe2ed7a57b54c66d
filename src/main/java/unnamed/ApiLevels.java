/*
 * Tells whether the device runs a preview build at or past a requested codename. Codenames are
 * compared without regard to case, and BAKLAVA counts as later than every other codename. The
 * static block only queries SDK extension versions on API 30 and up, and keeps no result.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class ApiLevels {
    public static final int DEFAULT_LEVEL = 0;

    static {
        if (Build.VERSION.SDK_INT >= 30) android.os.ext.SdkExtensions.getExtensionVersion(30);
        if (Build.VERSION.SDK_INT >= 30) android.os.ext.SdkExtensions.getExtensionVersion(31);
        if (Build.VERSION.SDK_INT >= 30) android.os.ext.SdkExtensions.getExtensionVersion(33);
        if (Build.VERSION.SDK_INT >= 30) android.os.ext.SdkExtensions.getExtensionVersion(1000000);
    }

    /** Whether the device runs a preview build whose codename is at or past the given one. */
    public static final boolean isAtLeastCodename(String codename) {
        String deviceCodeName = Build.VERSION.CODENAME;

        // A release build never counts as at or past a preview codename.
        if ("REL".equals(deviceCodeName)) {
            return false;
        }

        final Integer deviceBaklavaVersion = "BAKLAVA".equals(deviceCodeName.toUpperCase(Locale.ROOT)) ? 0 : null;

        final Integer requestedBaklavaVersion = "BAKLAVA".equals(codename.toUpperCase(Locale.ROOT)) ? 0 : null;

        if (deviceBaklavaVersion != null && requestedBaklavaVersion != null) {
            return deviceBaklavaVersion >= requestedBaklavaVersion;
        }

        if (deviceBaklavaVersion == null && requestedBaklavaVersion == null) {
            // Neither side is BAKLAVA, so plain alphabetical order decides: a device on
            // "UPSIDEDOWNCAKE" asked about "tiramisu" gives true, because U sorts after T.
            return deviceCodeName.toUpperCase(Locale.ROOT).compareTo(codename.toUpperCase(Locale.ROOT)) >= 0;
        }

        // Exactly one side is BAKLAVA here, so the result is true when the device is BAKLAVA and
        // false when only the request is.
        return deviceBaklavaVersion != null;
    }
}
