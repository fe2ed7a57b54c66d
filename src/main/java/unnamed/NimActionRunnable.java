/*
 * Runnable that holds one long argument and, when run, hands it to one static call picked by
 * actionType. Value 0 picks CallKitBridge.x, and 1 to 4 pick NIMClient a, f, d and c.
 */
package unnamed;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.yunxin.nertc.ui.hybird.CallKitBridge;

public final class NimActionRunnable implements Runnable {
    public final long actualSdkAppId;
    public final byte actionType;

    public NimActionRunnable(long actualSdkAppId, byte actionType) {
        this.actionType = actionType;
        this.actualSdkAppId = actualSdkAppId;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
                CallKitBridge.x(this.actualSdkAppId);
                return;
            case 1:
                NIMClient.a(this.actualSdkAppId);
                return;
            case 2:
                NIMClient.f(this.actualSdkAppId);
                return;
            case 3:
                NIMClient.d(this.actualSdkAppId);
                return;
            case 4:
                NIMClient.c(this.actualSdkAppId);
                return;
            // Any actionType outside 0 to 4, negative bytes included, reaches NIMClient.b.
            default:
                NIMClient.b(this.actualSdkAppId);
                return;
        }
    }
}
