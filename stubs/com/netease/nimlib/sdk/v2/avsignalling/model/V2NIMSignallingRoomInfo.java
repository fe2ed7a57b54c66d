// Stand-in for the NetEase IM SDK (not served by any registry): room with its members.
package com.netease.nimlib.sdk.v2.avsignalling.model;

import java.io.Serializable;
import java.util.List;

public class V2NIMSignallingRoomInfo implements Serializable {
    private V2NIMSignallingChannelInfo channelInfo;
    private List<V2NIMSignallingMember> members;

    public V2NIMSignallingChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(V2NIMSignallingChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public List<V2NIMSignallingMember> getMembers() {
        return members;
    }

    public void setMembers(List<V2NIMSignallingMember> members) {
        this.members = members;
    }
}
