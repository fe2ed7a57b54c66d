/*
 * Chooses the string resource for the incoming-call invitation tip, based on whether the call is a
 * group call and whether it uses video.
 */
package com.netease.yunxin.nertc.ui.base;

import com.netease.yunxin.kit.call.p2p.model.NECallType;
import com.netease.yunxin.nertc.ui.R;

public final class IncomingCallTextResolver {

    public static final IncomingCallTextResolver INSTANCE = new IncomingCallTextResolver();

    private IncomingCallTextResolver() {
    }

    /**
     * The group flag takes precedence, so callType is ignored for group calls. Any callType other
     * than NECallType.VIDEO yields the audio tip.
     */
    public final int incomingTipRes(int callType, boolean isGroupCall) {
        if (isGroupCall) {
            return R.string.tip_invite_to_single_to_group_call;
        } else {
            return callType == NECallType.VIDEO
                    ? R.string.tip_invite_to_video_call : R.string.tip_invite_to_audio_call;
        }
    }
}
