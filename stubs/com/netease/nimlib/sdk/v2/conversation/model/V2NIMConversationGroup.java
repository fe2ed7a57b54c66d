// Stand-in for the NetEase IM SDK (not served by any registry): conversation group.
package com.netease.nimlib.sdk.v2.conversation.model;

import java.io.Serializable;

public class V2NIMConversationGroup implements Serializable {
    private String groupId;
    private String name;
    private String serverExtension;
    private long createTime;
    private long updateTime;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
