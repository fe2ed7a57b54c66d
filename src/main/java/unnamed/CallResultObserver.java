/*
 * Holds a call engine, a flag, a signalling event and custom call info from construction. When a
 * result arrives, it passes all four, plus the result, to
 * NECallEngineImpl.dispatchBusyRejectResult.
 */
package unnamed;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.p2p.internal.NECallEngineImpl;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PCustomInfo;

/**
 * NECallEngineImpl's busy-reject result observer. (R8 had merged a media3 chunk builder in here as
 * a second constructor role: it lives in CallResultObserverLibrary.)
 */
public final class CallResultObserver implements NEResultObserver {
    /**
     * The fields are stored as Object, and onResult casts each one back to the type the
     * constructor took.
     */
    public final Object engine;
    public final Object event;
    public final boolean flag;
    public final Object info;

    public CallResultObserver(NECallEngineImpl nECallEngineImpl, boolean z, V2NIMSignallingEvent v2NIMSignallingEvent, P2PCustomInfo p2PCustomInfo) {
        this.engine = nECallEngineImpl;
        this.flag = z;
        this.event = v2NIMSignallingEvent;
        this.info = p2PCustomInfo;
    }

    @Override
    public void onResult(Object result) {
        NECallEngineImpl impl = (NECallEngineImpl) this.engine;
        V2NIMSignallingEvent signallingEvent = (V2NIMSignallingEvent) this.event;
        P2PCustomInfo customInfo = (P2PCustomInfo) this.info;
        // The result must be a CommonResult; any other type throws ClassCastException before
        // dispatch.
        CommonResult commonResult = (CommonResult) result;
        NECallEngineImpl.dispatchBusyRejectResult(impl, this.flag, signallingEvent, customInfo, commonResult);
    }
}
