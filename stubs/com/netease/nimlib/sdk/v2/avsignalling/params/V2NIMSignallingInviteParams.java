// Stand-in for the NetEase IM SDK (not served by any registry): parameters of an invite into a room.
package com.netease.nimlib.sdk.v2.avsignalling.params;

import java.io.Serializable;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingPushConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingRtcConfig;

public class V2NIMSignallingInviteParams implements Serializable {
    private String channelId;
    private String inviteeAccountId;
    private String requestId;
    private V2NIMSignallingConfig signallingConfig;
    private V2NIMSignallingPushConfig pushConfig;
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

    public V2NIMSignallingConfig getSignallingConfig() {
        return signallingConfig;
    }

    public V2NIMSignallingPushConfig getPushConfig() {
        return pushConfig;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public static class Builder {
        private final V2NIMSignallingInviteParams target = new V2NIMSignallingInviteParams();

        public Builder(String channelId, String inviteeAccountId, String requestId) {
            target.channelId = channelId;
            target.inviteeAccountId = inviteeAccountId;
            target.requestId = requestId;
        }

        public Builder signallingConfig(V2NIMSignallingConfig signallingConfig) {
            target.signallingConfig = signallingConfig;
            return this;
        }

        public Builder pushConfig(V2NIMSignallingPushConfig pushConfig) {
            target.pushConfig = pushConfig;
            return this;
        }

        public Builder serverExtension(String serverExtension) {
            target.serverExtension = serverExtension;
            return this;
        }

        public V2NIMSignallingInviteParams build() {
            return target;
        }
    }
}
