/*
 * Reports whether a Huawei advertising id can be obtained, and starts an asynchronous id request.
 * isSupported asks the ads identifier client first and then looks up Huawei packages. requestId
 * hands this source and the callback to a task run on a new single-thread executor.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HuaweiAdIdSource implements AdIdSource {
    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HuaweiAdIdSource(Context context) {
        this.context = context;
    }

    @Override
    public final boolean isSupported() {
        if (this.context == null) {
            return false;
        }
        try {
            if (AdvertisingIdClient.isAdvertisingIdAvailable(this.context)) {
                return true;
            }
            PackageManager packageManager = this.context.getPackageManager();
            if (packageManager.getPackageInfo("com.huawei.hwid", 0) != null) {
                return true;
            }
            if (packageManager.getPackageInfo("com.huawei.hwid.tv", 0) != null) {
                return true;
            }
            if (packageManager.getPackageInfo("com.huawei.hms", 0) != null) {
                return true;
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final void requestId(StatusCallback statusCallback) {
        // Without a context nothing runs, and the callback is never invoked.
        if (this.context != null) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new TaskDispatcher3((byte) 8, this, statusCallback, false));
            // shutdown still lets the queued task finish and then ends the thread, so each request
            // uses its own short-lived thread.
            executor.shutdown();
        }
    }
}
