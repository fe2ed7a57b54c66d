/*
 * Runs one of several background checks or setup steps chosen by the mode byte and returns the
 * result as an Object. Mode 0 builds a thread pool. Modes 1, 2 and the default check whether a
 * specific package or content provider is present, using a Context passed as the first argument.
 * Mode 3 tests a flag read from DeviceIdProvider. Lookup failures come back as false rather than
 * being thrown.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class OpenIdTask extends BackgroundTask {
    public final byte mode;

    public OpenIdTask(byte b) {
        this.mode = b;
    }

    @Override // unnamed.BackgroundTask
    public final Object doInBackground(Object[] objArr) {
        boolean z;
        switch (this.mode) {
            case 0:
                // Core size is half of poolSizeBase, truncated, so a base of 5 gives 2. The
                // SynchronousQueue holds no tasks, so each submission goes to an idle thread or
                // starts a new one, and idle threads above the core count exit after 30 seconds.
                return new ThreadPoolExecutor((int) (ThreadPools.poolSizeBase * 0.5d), Integer.MAX_VALUE, 30L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
            case 1:
                PackageManager packageManager = ((Context) objArr[0]).getPackageManager();
                try {
                    // Flag 128 is GET_META_DATA; a missing package throws, and the catch turns
                    // that into false.
                    if (packageManager.getPackageInfo("com.huawei.hwid", 128) != null) {
                        return true;
                    }
                    return false;
                } catch (Throwable e) {
                    return false;
                }
            case 2:
                try {
                    PackageManager packageManager2 = ((Context) objArr[0]).getPackageManager();
                    if (packageManager2 == null) {
                        return false;
                    }
                    // A null result means no provider is registered under that authority, which
                    // yields false.
                    if (packageManager2.resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null) {
                        return true;
                    }
                    return false;
                } catch (Exception e2) {
                    return false;
                }
            case 3:
                return "1".equals(DeviceIdProvider.readFlag());
            default:
                try {
                    PackageInfo packageInfo = ((Context) objArr[0]).getPackageManager().getPackageInfo("com.heytap.openid", 0);
                    if (packageInfo != null) {
                        // Only version code 1 or higher counts as present; the long version code
                        // is read on API 28 and later.
                        if ((Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode) >= 1) {
                            z = true;
                            return Boolean.valueOf(z);
                        }
                    }
                    z = false;
                    return Boolean.valueOf(z);
                } catch (Exception e3) {
                    return false;
                }
        }
    }
}
