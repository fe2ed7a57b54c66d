// Stand-in for the NetEase IM SDK (not served by any registry): talk time of one call participant.
package com.netease.nimlib.sdk.v2.message.attachment;

import java.io.Serializable;

public class V2NIMMessageCallDuration implements Serializable {
    private final String accountId;
    private final int duration;

    public V2NIMMessageCallDuration(String accountId, int duration) {
        this.accountId = accountId;
        this.duration = duration;
    }

    public String getAccountId() {
        return accountId;
    }

    public int getDuration() {
        return duration;
    }
}
