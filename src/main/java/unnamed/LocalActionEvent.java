package unnamed;

import com.netease.yunxin.kit.call.p2p.extra.NECallLocalActionMgr;
import com.netease.yunxin.kit.call.p2p.extra.NECallLocalActionObserver;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;

/** NECallLocalActionMgr's local action (type, action, data), handed to each registered observer. */
public final class LocalActionEvent implements IterateAction<NECallLocalActionObserver> {
    public final int type;
    public final int action;
    public final Object data;

    public LocalActionEvent(int type, int action, Object data) {
        this.type = type;
        this.action = action;
        this.data = data;
    }

    @Override
    public final void onAction(NECallLocalActionObserver callback) {
        NECallLocalActionMgr.dispatchLocalAction(this.type, this.action, this.data, callback);
    }
}
