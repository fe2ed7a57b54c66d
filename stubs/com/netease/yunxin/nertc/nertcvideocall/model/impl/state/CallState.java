// Stand-in for the NetEase call kit (not served by any registry): state of the one-to-one call; each state answers which actions it allows.
package com.netease.yunxin.nertc.nertcvideocall.model.impl.state;

import com.netease.yunxin.kit.call.p2p.internal.P2PInfoRecorder;

/**
 * Status is 0 idle, 1 calling out, 2 invited, 3 in call. Actions are 1 call, 2 hang up, 3 reject,
 * 4 cancel, 5 accept, 6 join, 7 switch call type. errorCode gives 0 for an allowed action and
 * otherwise 20000 + 4 * (action - 1) + status + 1, one code per action and state.
 */
public abstract class CallState {
    protected final P2PInfoRecorder recorder;
    protected int status;

    public CallState(P2PInfoRecorder recorder) {
        this.recorder = recorder;
    }

    public int getStatus() {
        return status;
    }

    protected int refuse(int action) {
        return 20000 + 4 * (action - 1) + status + 1;
    }

    public abstract void callOut();

    public abstract void onInvited();

    public abstract void dialog();

    public abstract void release();

    public abstract int errorCode(int action);

    @Override
    public String toString() {
        return String.valueOf(status);
    }
}
