// Stand-in for the NetEase IM SDK (not served by any registry): signalling room (channel).
package com.netease.nimlib.sdk.v2.avsignalling.model;

import java.io.Serializable;
import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;

public class V2NIMSignallingChannelInfo implements Serializable {
    private String channelId;
    private String channelName;
    private V2NIMSignallingChannelType channelType;
    private String channelExtension;
    private long createTime;
    private long expireTime;
    private String creatorAccountId;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public V2NIMSignallingChannelType getChannelType() {
        return channelType;
    }

    public void setChannelType(V2NIMSignallingChannelType channelType) {
        this.channelType = channelType;
    }

    public String getChannelExtension() {
        return channelExtension;
    }

    public void setChannelExtension(String channelExtension) {
        this.channelExtension = channelExtension;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setCreatorAccountId(String creatorAccountId) {
        this.creatorAccountId = creatorAccountId;
    }
}
