// Stand-in for the NetEase call kit (not served by any registry): options of the legacy call API.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.lava.nertc.sdk.NERtcOption;

public class VideoCallOptions {
    public final NERtcOption rtcOption;
    public final long currentUserRtcUId;
    public final boolean enableAutoJoinWhenCalled;
    public final boolean enableOrder;

    public VideoCallOptions(NERtcOption rtcOption, long currentUserRtcUId, boolean enableAutoJoinWhenCalled,
            boolean enableOrder) {
        this.rtcOption = rtcOption;
        this.currentUserRtcUId = currentUserRtcUId;
        this.enableAutoJoinWhenCalled = enableAutoJoinWhenCalled;
        this.enableOrder = enableOrder;
    }

    @Override
    public String toString() {
        return "VideoCallOptions{currentUserRtcUId=" + currentUserRtcUId + ", enableAutoJoinWhenCalled="
                + enableAutoJoinWhenCalled + ", enableOrder=" + enableOrder + '}';
    }
}
