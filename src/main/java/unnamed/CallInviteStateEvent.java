package unnamed;

import com.netease.yunxin.kit.call.p2p.internal.NECallEngineDelegateMgr;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.call.p2p.model.NECallInviteStateInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

import java.util.List;

/** NECallEngineDelegateMgr's invite-state change, handed to each registered delegate. */
public final class CallInviteStateEvent implements IterateAction<NECallEngineDelegate> {
    public final List<NECallInviteStateInfo> infos;

    public CallInviteStateEvent(List<NECallInviteStateInfo> infos) {
        this.infos = infos;
    }

    @Override
    public final void onAction(NECallEngineDelegate callback) {
        NECallEngineDelegateMgr.dispatchCallInviteStateChanged(this.infos, callback);
    }
}
