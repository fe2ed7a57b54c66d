// Stand-in for the NetEase call kit (not served by any registry): an invitation is ringing: it may be accepted, rejected or hung up.
package com.netease.yunxin.nertc.nertcvideocall.model.impl.state;

import com.netease.yunxin.kit.call.p2p.internal.P2PInfoRecorder;

public class InvitedState extends CallState {

    public InvitedState(P2PInfoRecorder recorder) {
        super(recorder);
        this.status = 2;
    }

    @Override
    public void callOut() {
    }

    @Override
    public void onInvited() {
    }

    @Override
    public void dialog() {
        recorder.setCurrentState(recorder.getDialogState());
    }

    @Override
    public void release() {
        recorder.setCurrentState(recorder.getIdleState());
    }

    @Override
    public int errorCode(int action) {
        return action == 2 || action == 3 || action == 5 ? 0 : refuse(action);
    }
}
