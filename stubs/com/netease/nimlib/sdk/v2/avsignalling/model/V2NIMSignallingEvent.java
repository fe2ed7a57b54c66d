// Stand-in for the NetEase IM SDK (not served by any registry): signalling event delivered to an account.
package com.netease.nimlib.sdk.v2.avsignalling.model;

import java.io.Serializable;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingPushConfig;
import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingEventType;

public class V2NIMSignallingEvent implements Serializable {
    private V2NIMSignallingEventType eventType;
    private V2NIMSignallingChannelInfo channelInfo;
    private String operatorAccountId;
    private String serverExtension;
    private long time;
    private String inviteeAccountId;
    private String inviterAccountId;
    private String requestId;
    private V2NIMSignallingPushConfig pushConfig;
    private V2NIMSignallingMember member;

    public V2NIMSignallingEventType getEventType() {
        return eventType;
    }

    public void setEventType(V2NIMSignallingEventType eventType) {
        this.eventType = eventType;
    }

    public V2NIMSignallingChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(V2NIMSignallingChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    public String getOperatorAccountId() {
        return operatorAccountId;
    }

    public void setOperatorAccountId(String operatorAccountId) {
        this.operatorAccountId = operatorAccountId;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getInviteeAccountId() {
        return inviteeAccountId;
    }

    public void setInviteeAccountId(String inviteeAccountId) {
        this.inviteeAccountId = inviteeAccountId;
    }

    public String getInviterAccountId() {
        return inviterAccountId;
    }

    public void setInviterAccountId(String inviterAccountId) {
        this.inviterAccountId = inviterAccountId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public V2NIMSignallingPushConfig getPushConfig() {
        return pushConfig;
    }

    public void setPushConfig(V2NIMSignallingPushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }

    public V2NIMSignallingMember getMember() {
        return member;
    }

    public void setMember(V2NIMSignallingMember member) {
        this.member = member;
    }
}
