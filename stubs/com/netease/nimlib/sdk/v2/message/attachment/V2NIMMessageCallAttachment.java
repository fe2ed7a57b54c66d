// Stand-in for the NetEase IM SDK (not served by any registry): call record attachment.
package com.netease.nimlib.sdk.v2.message.attachment;

import java.util.List;

public class V2NIMMessageCallAttachment extends V2NIMMessageAttachment {
    private final int type;
    private final String channelId;
    private final int status;
    private final List<V2NIMMessageCallDuration> durations;

    public V2NIMMessageCallAttachment(int type, String channelId, int status, List<V2NIMMessageCallDuration> durations) {
        this.type = type;
        this.channelId = channelId;
        this.status = status;
        this.durations = durations;
    }

    public int getType() {
        return type;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getStatus() {
        return status;
    }
}
