package unnamed;

import android.content.Context;

import java.io.File;
import java.util.HashSet;

/**
 * Multidex on VMs that cannot load several dex files themselves. ART (API 21 and up, below the
 * app's minSdk) always can, so install is reached only on a VM the app does not support.
 */
public final class MultiDexInstaller {
    public static final HashSet<File> installedApks = new HashSet<>();
    public static final boolean vmSupportsMultidex = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private MultiDexInstaller() {
    }

    // VM version 2.1 and later (ART) load multidex natively
    static boolean isVmMultidexCapable(String vmVersion) {
        if (vmVersion == null) {
            return false;
        }
        String[] parts = vmVersion.split("[^0-9]+");
        try {
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void install(Context context, File sourceApk, File dataDir) {
        throw new IllegalStateException("VM " + System.getProperty("java.vm.version") + " cannot load " + sourceApk);
    }
}
