/*
 * Holds the arguments of a cancel, close or reject request so that one observer class can serve
 * all three. When the result arrives, onResult casts it to CommonResult and hands it, with the
 * stored engine, recorder, options and extra, to the matching static relay on NECallEngineImpl.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;

public final class EngineResultObserver implements NEResultObserver {
    /**
     * Picks the relay: 0 is cancel and 1 is close. Any other value, such as 2, falls through to
     * reject.
     */
    public final byte actionId;
    public final NECallEngineImpl engine;
    public final P2PInfoRecorder recorder;
    public final TerminalOptions options;
    public final String extra;

    public EngineResultObserver(NECallEngineImpl engine, P2PInfoRecorder recorder, TerminalOptions options, String extra, byte actionId) {
        this.actionId = actionId;
        this.engine = engine;
        this.recorder = recorder;
        this.options = options;
        this.extra = extra;
    }

    @Override // com.netease.yunxin.kit.call.NEResultObserver
    public final void onResult(Object t) {
        switch (this.actionId) {
            case 0:
                // The cast throws ClassCastException if the result is not a CommonResult.
                NECallEngineImpl.relayCancelResult(this.engine, this.recorder, this.options, this.extra, (CommonResult) t);
                return;
            case 1:
                NECallEngineImpl.relayCloseResult(this.engine, this.recorder, this.options, this.extra, (CommonResult) t);
                return;
            default:
                NECallEngineImpl.relayRejectResult(this.engine, this.recorder, this.options, this.extra, (CommonResult) t);
                return;
        }
    }
}
