/*
 * Reads a package's signing certificates. Flag 64 is PackageManager.GET_SIGNATURES, which fills
 * the signatures field, and an unknown package name raises NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureReader extends CommonAdapters {
    public PackageSignatureReader(final byte b) {
        super(b);
    }

    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String pkg) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(pkg, 64).signatures;
    }
}
