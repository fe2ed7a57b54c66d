package unnamed;

import com.netease.yunxin.kit.call.p2p.extra.NECallLocalActionObserver;
import com.netease.yunxin.nertc.ui.service.CallKitUIBridgeService;
import com.netease.yunxin.nertc.ui.view.P2PVideoCallLayout;

/**
 * kind 0 forwards local actions to CallKitUIBridgeService.a and any other kind to
 * P2PVideoCallLayout.n. target must match, or the cast throws.
 */
public final class LocalActionObserver implements NECallLocalActionObserver {
    public final byte kind;
    public final Object target;

    public LocalActionObserver(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // com.netease.yunxin.kit.call.p2p.extra.NECallLocalActionObserver
    public final void onLocalAction(int i, int i2, Object obj) {
        byte b = this.kind;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                CallKitUIBridgeService.a((CallKitUIBridgeService) obj2, i, i2, obj);
                return;
            default:
                P2PVideoCallLayout.n((P2PVideoCallLayout) obj2, i, i2, obj);
                return;
        }
    }
}
