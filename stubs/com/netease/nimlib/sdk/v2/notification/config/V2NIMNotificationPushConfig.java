// Stand-in for the NetEase IM SDK (not served by any registry): push settings of a custom notification (kept).
package com.netease.nimlib.sdk.v2.notification.config;

import java.io.Serializable;

public class V2NIMNotificationPushConfig implements Serializable {
    private boolean pushEnabled;
    private String pushContent;
    private String pushPayload;

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getPushPayload() {
        return pushPayload;
    }

    public void setPushPayload(String pushPayload) {
        this.pushPayload = pushPayload;
    }
}
