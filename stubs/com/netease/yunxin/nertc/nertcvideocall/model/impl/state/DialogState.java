// Stand-in for the NetEase call kit (not served by any registry): the call is connected: it may be hung up or switched between audio and video.
package com.netease.yunxin.nertc.nertcvideocall.model.impl.state;

import com.netease.yunxin.kit.call.p2p.internal.P2PInfoRecorder;

public class DialogState extends CallState {

    public DialogState(P2PInfoRecorder recorder) {
        super(recorder);
        this.status = 3;
    }

    @Override
    public void callOut() {
    }

    @Override
    public void onInvited() {
    }

    @Override
    public void dialog() {
    }

    @Override
    public void release() {
        recorder.setCurrentState(recorder.getIdleState());
    }

    @Override
    public int errorCode(int action) {
        return action == 2 || action == 7 ? 0 : refuse(action);
    }
}
