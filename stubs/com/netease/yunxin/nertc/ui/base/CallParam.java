// Stand-in for the NetEase call kit UI (not served by any registry): what a call screen is opened for: who calls whom, audio or video.
package com.netease.yunxin.nertc.ui.base;

import java.io.Serializable;

public class CallParam implements Serializable {
    private final boolean isCalled;
    private final int callType;
    private final String currentAccId;
    private final String otherAccId;
    private final String callExtraInfo;
    private final String globalExtraCopy;
    private final String rtcChannelName;

    /**
     * isCalled is true on the side that receives the call; callType is NECallType.AUDIO or VIDEO.
     */
    public CallParam(boolean isCalled, int callType, String currentAccId, String otherAccId, String callExtraInfo,
            String globalExtraCopy, String rtcChannelName) {
        this.isCalled = isCalled;
        this.callType = callType;
        this.currentAccId = currentAccId;
        this.otherAccId = otherAccId;
        this.callExtraInfo = callExtraInfo;
        this.globalExtraCopy = globalExtraCopy;
        this.rtcChannelName = rtcChannelName;
    }

    public boolean isCalled() {
        return isCalled;
    }

    public int getCallType() {
        return callType;
    }

    public String getOtherAccId() {
        return otherAccId;
    }

    public String getCallExtraInfo() {
        return callExtraInfo;
    }

    public String getGlobalExtraCopy() {
        return globalExtraCopy;
    }

    public String getRtcChannelName() {
        return rtcChannelName;
    }

    @Override
    public String toString() {
        return "CallParam{isCalled=" + isCalled + ", callType=" + callType + ", currentAccId='" + currentAccId
                + "', otherAccId='" + otherAccId + "', callExtraInfo='" + callExtraInfo + "', globalExtraCopy='"
                + globalExtraCopy + "', rtcChannelName='" + rtcChannelName + "'}";
    }
}
