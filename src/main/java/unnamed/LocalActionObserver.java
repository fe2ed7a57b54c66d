/*
 * Forwards local call actions to one of two static handlers chosen by kind: 0 passes target to
 * CallKitUIBridgeService.a, any other kind to P2PVideoCallLayout.n, with actionType, code and data
 * unchanged.
 */
package unnamed;

import com.netease.yunxin.kit.call.p2p.extra.NECallLocalActionObserver;
import com.netease.yunxin.nertc.ui.service.CallKitUIBridgeService;
import com.netease.yunxin.nertc.ui.view.P2PVideoCallLayout;

public final class LocalActionObserver implements NECallLocalActionObserver {
    public final byte kind;
    /**
     * Must be of the class that matches kind, or the cast in onLocalAction throws a
     * ClassCastException.
     */
    public final Object target;

    public LocalActionObserver(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.netease.yunxin.kit.call.p2p.extra.NECallLocalActionObserver
    public final void onLocalAction(int actionType, int code, Object data) {
        switch (this.kind) {
            case 0:
                CallKitUIBridgeService.a((CallKitUIBridgeService) this.target, actionType, code, data);
                return;
            default:
                P2PVideoCallLayout.n((P2PVideoCallLayout) this.target, actionType, code, data);
                return;
        }
    }
}
