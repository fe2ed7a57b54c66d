// Stand-in for the NetEase IM SDK (not served by any registry): signalling switches (kept).
package com.netease.nimlib.sdk.v2.avsignalling.config;

import java.io.Serializable;

public class V2NIMSignallingConfig implements Serializable {
    private boolean offlineEnabled;
    private boolean unreadEnabled;
    private long selfUid;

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

    public long getSelfUid() {
        return selfUid;
    }

    public void setSelfUid(long selfUid) {
        this.selfUid = selfUid;
    }
}
