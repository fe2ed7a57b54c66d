// Stand-in for the NetEase call kit (not served by any registry): RTC channel a group call joined.
package com.netease.yunxin.kit.call.group;

public class GroupRtcInfo {
    public String callId;
    public long cid;
    public long selfRtcUid;

    @Override
    public String toString() {
        return "GroupRtcInfo{callId='" + callId + "', cid=" + cid + ", selfRtcUid=" + selfRtcUid + '}';
    }
}
