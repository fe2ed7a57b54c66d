// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): read and unread counts of a team message.
package com.netease.yunxin.kit.chatkit.model;

public class IMTeamMsgAckInfo {
    public final int readCount;
    public final int unreadCount;

    public IMTeamMsgAckInfo(int readCount, int unreadCount) {
        this.readCount = readCount;
        this.unreadCount = unreadCount;
    }
}
