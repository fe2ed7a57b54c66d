// Stand-in for the NetEase IM SDK (not served by any registry): broadcast notification.
package com.netease.nimlib.sdk.v2.notification;

import java.io.Serializable;

public class V2NIMBroadcastNotification implements Serializable {
    private long id;
    private String senderId;
    private long timestamp;
    private String content;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
