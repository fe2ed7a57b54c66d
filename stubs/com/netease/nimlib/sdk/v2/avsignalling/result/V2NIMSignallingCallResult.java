// Stand-in for the NetEase IM SDK (not served by any registry): result of a call.
package com.netease.nimlib.sdk.v2.avsignalling.result;

import java.io.Serializable;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRoomInfo;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRtcInfo;

public class V2NIMSignallingCallResult implements Serializable {
    private V2NIMSignallingRoomInfo roomInfo;
    private V2NIMSignallingRtcInfo rtcInfo;
    private int callStatus;

    public V2NIMSignallingRoomInfo getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(V2NIMSignallingRoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public V2NIMSignallingRtcInfo getRtcInfo() {
        return rtcInfo;
    }

    public void setRtcInfo(V2NIMSignallingRtcInfo rtcInfo) {
        this.rtcInfo = rtcInfo;
    }

    public int getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(int callStatus) {
        this.callStatus = callStatus;
    }
}
