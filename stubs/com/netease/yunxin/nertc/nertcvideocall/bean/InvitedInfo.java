// Stand-in for the NetEase call kit (not served by any registry): an invitation as the legacy call API reports it.
package com.netease.yunxin.nertc.nertcvideocall.bean;

import java.util.List;

public class InvitedInfo {
    public final String invitor;
    public final String accId;
    public final String requestId;
    public final String channelId;
    public final List<String> userIds;
    public final int type;
    public final String groupId;
    public final int channelType;
    public final String attachment;
    public final String version;
    public final String rtcChannelName;

    public InvitedInfo(String invitor, String accId, String requestId, String channelId, List<String> userIds,
            int type, String groupId, int channelType, String attachment, String version, String rtcChannelName) {
        this.invitor = invitor;
        this.accId = accId;
        this.requestId = requestId;
        this.channelId = channelId;
        this.userIds = userIds;
        this.type = type;
        this.groupId = groupId;
        this.channelType = channelType;
        this.attachment = attachment;
        this.version = version;
        this.rtcChannelName = rtcChannelName;
    }

    @Override
    public String toString() {
        return "InvitedInfo{invitor='" + invitor + "', accId='" + accId + "', requestId='" + requestId
                + "', channelId='" + channelId + "', userIds=" + userIds + ", type=" + type + ", groupId='" + groupId
                + "', channelType=" + channelType + ", attachment='" + attachment + "', version='" + version
                + "', rtcChannelName='" + rtcChannelName + "'}";
    }
}
