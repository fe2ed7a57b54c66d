// Stand-in for the NetEase IM SDK (not served by any registry): storage settings of a custom notification (kept).
package com.netease.nimlib.sdk.v2.notification.config;

import java.io.Serializable;

public class V2NIMNotificationConfig implements Serializable {
    private boolean offlineEnabled;
    private boolean unreadEnabled;

    public boolean isOfflineEnabled() {
        return offlineEnabled;
    }

    public void setOfflineEnabled(boolean offlineEnabled) {
        this.offlineEnabled = offlineEnabled;
    }

    public boolean isUnreadEnabled() {
        return unreadEnabled;
    }

    public void setUnreadEnabled(boolean unreadEnabled) {
        this.unreadEnabled = unreadEnabled;
    }
}
