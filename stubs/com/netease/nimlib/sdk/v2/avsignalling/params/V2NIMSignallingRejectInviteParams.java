// Stand-in for the NetEase IM SDK (not served by any registry): parameters of rejecting an invite.
package com.netease.nimlib.sdk.v2.avsignalling.params;

import java.io.Serializable;

public class V2NIMSignallingRejectInviteParams implements Serializable {
    private String channelId;
    private String inviterAccountId;
    private String requestId;
    private boolean offlineEnabled;
    private String serverExtension;

    public String getChannelId() {
        return channelId;
    }

    public String getInviterAccountId() {
        return inviterAccountId;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isOfflineEnabled() {
        return offlineEnabled;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public static class Builder {
        private final V2NIMSignallingRejectInviteParams target = new V2NIMSignallingRejectInviteParams();

        public Builder(String channelId, String inviterAccountId, String requestId) {
            target.channelId = channelId;
            target.inviterAccountId = inviterAccountId;
            target.requestId = requestId;
        }

        public Builder offlineEnabled(boolean offlineEnabled) {
            target.offlineEnabled = offlineEnabled;
            return this;
        }

        public Builder serverExtension(String serverExtension) {
            target.serverExtension = serverExtension;
            return this;
        }

        public V2NIMSignallingRejectInviteParams build() {
            return target;
        }
    }
}
