package unnamed;

import com.netease.yunxin.kit.call.p2p.internal.NECallEngineImpl;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallEventReporter;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;

/**
 * The outgoing invite's signalling result (NECallEngineImpl.call, kind 3): handed to the engine's
 * call-result handling with the call's report event, id and the caller's observer.
 */
public final class CallOutResultObserver implements NEResultObserver {
    public final NECallEngineImpl engine;
    public final CallEventReporter.CallKitApiEvent callApiEvent;
    public final String callId;
    public final NEResultObserver resultObserver;
    public final byte kind;

    public CallOutResultObserver(NECallEngineImpl engine, CallEventReporter.CallKitApiEvent callApiEvent, String callId, NEResultObserver resultObserver, byte kind) {
        this.engine = engine;
        this.callApiEvent = callApiEvent;
        this.callId = callId;
        this.resultObserver = resultObserver;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        NECallEngineImpl.dispatchCallResult(this.engine, this.callApiEvent, this.callId, this.resultObserver, (CommonResult) result);
    }
}
