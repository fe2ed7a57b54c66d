package unnamed;

import com.netease.yunxin.kit.call.p2p.internal.NECallEngineDelegateMgr;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.call.p2p.model.NECallTypeChangeInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

/** NECallEngineDelegateMgr's call type change (kind 0), handed to each registered delegate. */
public final class CallTypeChangeEvent implements IterateAction<NECallEngineDelegate> {
    public final NECallTypeChangeInfo info;
    public final byte kind;

    public CallTypeChangeEvent(NECallTypeChangeInfo info, byte kind) {
        this.info = info;
        this.kind = kind;
    }

    @Override
    public final void onAction(NECallEngineDelegate callback) {
        NECallEngineDelegateMgr.dispatchCallTypeChange(this.info, callback);
    }
}
