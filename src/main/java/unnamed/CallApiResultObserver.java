/*
 * Routes a call-engine CommonResult to one of four NECallEngineImpl dispatch methods, chosen by a
 * type code fixed at construction. The caller's observer, the engine and the API event are passed
 * through unchanged, so the dispatch method can both notify the caller and report the event.
 */
package unnamed;

import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.p2p.internal.NECallEngineImpl;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallEventReporter;

public final class CallApiResultObserver implements NEResultObserver {
    public final byte type;
    public final NECallEngineImpl engine;
    public final NEResultObserver observer;
    public final CallEventReporter.CallKitApiEvent event;

    public CallApiResultObserver(NECallEngineImpl engine, NEResultObserver observer, CallEventReporter.CallKitApiEvent event) {
        // The three-argument constructor always uses type 3, which takes the default branch and
        // dispatches a hangup result.
        this.type = 3;
        this.engine = engine;
        this.observer = observer;
        this.event = event;
    }

    @Override
    public final void onResult(Object result) {
        byte type = this.type;
        CallEventReporter.CallKitApiEvent event = this.event;
        NEResultObserver observer = this.observer;
        NECallEngineImpl engine = this.engine;
        // The result must be a CommonResult, or this cast throws ClassCastException.
        CommonResult res = (CommonResult) result;
        // Codes 0, 1 and 2 select accept-setup, accept and accept-retry; any other value,
        // including 3, goes to the hangup dispatch.
        switch (type) {
            case 0:
                NECallEngineImpl.dispatchAcceptSetupResult(observer, engine, res, event);
                return;
            case 1:
                NECallEngineImpl.dispatchAcceptResult(observer, engine, res, event);
                return;
            case 2:
                NECallEngineImpl.dispatchAcceptRetryResult(observer, engine, res, event);
                return;
            default:
                NECallEngineImpl.dispatchHangupResult(observer, engine, res, event);
                return;
        }
    }

    public CallApiResultObserver(NECallEngineImpl engine, CallEventReporter.CallKitApiEvent event, NEResultObserver observer, byte type) {
        this.type = type;
        this.engine = engine;
        this.event = event;
        this.observer = observer;
    }
}
