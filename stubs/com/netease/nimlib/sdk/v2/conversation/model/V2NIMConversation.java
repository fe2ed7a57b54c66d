// Stand-in for the NetEase IM SDK (not served by any registry): cloud conversation.
package com.netease.nimlib.sdk.v2.conversation.model;

import java.util.List;

public class V2NIMConversation extends V2NIMBaseConversation {
    private String serverExtension;
    private List<String> groupIds;
    private long sortOrder;

    public String getServerExtension() {
        return serverExtension;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public List<String> getGroupIds() {
        return groupIds;
    }

    public void setGroupIds(List<String> groupIds) {
        this.groupIds = groupIds;
    }

    public long getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(long sortOrder) {
        this.sortOrder = sortOrder;
    }
}
