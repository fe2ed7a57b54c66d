// Stand-in for the NetEase call kit (not served by any registry): settings the group call module starts with.
package com.netease.yunxin.kit.call.group.param;

import com.netease.yunxin.nertc.nertcvideocall.model.CallExtension;

public class GroupConfigParam {
    public final String appKey;
    public final long currentUserRtcUid;
    public final CallExtension rtcExtension;
    /** Invitation timeout in seconds. */
    public final int timeout;
    public final int rtcSafeMode;

    public GroupConfigParam(String appKey, long currentUserRtcUid, CallExtension rtcExtension, int timeout,
            int rtcSafeMode) {
        this.appKey = appKey;
        this.currentUserRtcUid = currentUserRtcUid;
        this.rtcExtension = rtcExtension;
        this.timeout = timeout;
        this.rtcSafeMode = rtcSafeMode;
    }

    @Override
    public String toString() {
        return "GroupConfigParam{currentUserRtcUid=" + currentUserRtcUid + ", rtcExtension=" + rtcExtension
                + ", timeout=" + timeout + ", rtcSafeMode=" + rtcSafeMode + '}';
    }
}
