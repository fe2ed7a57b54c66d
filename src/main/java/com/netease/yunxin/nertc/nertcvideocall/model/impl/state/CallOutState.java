/*
 * Call state for an outgoing call, with status 1. From here, dialog moves the shared recorder to
 * its dialog state and release moves it to idle, while callOut and onInvited leave the state
 * unchanged.
 */
package com.netease.yunxin.nertc.nertcvideocall.model.impl.state;

import com.netease.yunxin.kit.call.p2p.internal.P2PInfoRecorder;

/**
 * 呼出状态
 */
public class CallOutState extends CallState {

    public CallOutState(P2PInfoRecorder recorder) {
        super(recorder);
        this.status = 1;
    }

    @Override
    public void callOut() {

    }

    @Override
    public void dialog() {
        recorder.setCurrentState(recorder.getDialogState());
    }

    @Override
    public int errorCode(int aliveCode) {
        // Maps alive codes 1, 3, 5 and 6 to 20002, 20010, 20018 and 20022; any other value, such
        // as 2, returns 0.
        int code = 0;
        switch (aliveCode) {
            case 1:
                code = 20002;
                break;
            case 3:
                code = 20010;
                break;
            case 5:
                code = 20018;
                break;
            case 6:
                code = 20022;
                break;
        }
        return code;
    }

    @Override
    public void release() {
        recorder.setCurrentState(recorder.getIdleState());
    }

    @Override
    public void onInvited() {

    }
}
