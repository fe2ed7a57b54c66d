// Stand-in for the NetEase IM SDK (not served by any registry): parameters of cancelling an invite.
package com.netease.nimlib.sdk.v2.avsignalling.params;

import java.io.Serializable;

public class V2NIMSignallingCancelInviteParams implements Serializable {
    private String channelId;
    private String inviteeAccountId;
    private String requestId;
    private boolean offlineEnabled;
    private String serverExtension;

    public String getChannelId() {
        return channelId;
    }

    public String getInviteeAccountId() {
        return inviteeAccountId;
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
        private final V2NIMSignallingCancelInviteParams target = new V2NIMSignallingCancelInviteParams();

        public Builder(String channelId, String inviteeAccountId, String requestId) {
            target.channelId = channelId;
            target.inviteeAccountId = inviteeAccountId;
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

        public V2NIMSignallingCancelInviteParams build() {
            return target;
        }
    }
}
