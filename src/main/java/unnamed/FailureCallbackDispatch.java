/*
 * Adapts a V2NIMFailureCallback to an NECallback: each failure passes the callback and error to
 * CallKitBridge.q when kind is 0, and to CallKitBridge.b otherwise.
 */
package unnamed;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.yunxin.nertc.ui.callback.NECallback;
import com.netease.yunxin.nertc.ui.hybird.CallKitBridge;

public final class FailureCallbackDispatch implements V2NIMFailureCallback {
    public final byte kind;
    public final NECallback callback;

    public FailureCallbackDispatch(NECallback callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onFailure(V2NIMError error) {
        byte kind = this.kind;
        NECallback callback = this.callback;
        // The kind is fixed at construction, so an instance always routes to the same bridge
        // method.
        switch (kind) {
            case 0:
                CallKitBridge.q(callback, error);
                return;
            default:
                CallKitBridge.b(callback, error);
                return;
        }
    }
}
