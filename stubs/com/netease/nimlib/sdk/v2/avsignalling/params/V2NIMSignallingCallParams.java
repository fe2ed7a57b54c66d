// Stand-in for the NetEase IM SDK (not served by any registry): parameters of a direct call.
package com.netease.nimlib.sdk.v2.avsignalling.params;

import java.io.Serializable;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingPushConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingRtcConfig;
import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;

public class V2NIMSignallingCallParams implements Serializable {
    private String calleeAccountId;
    private String requestId;
    private V2NIMSignallingChannelType channelType;
    private V2NIMSignallingConfig signallingConfig;
    private V2NIMSignallingPushConfig pushConfig;
    private V2NIMSignallingRtcConfig rtcConfig;
    private String serverExtension;
    private String channelExtension;

    public String getCalleeAccountId() {
        return calleeAccountId;
    }

    public String getRequestId() {
        return requestId;
    }

    public V2NIMSignallingChannelType getChannelType() {
        return channelType;
    }

    public V2NIMSignallingConfig getSignallingConfig() {
        return signallingConfig;
    }

    public V2NIMSignallingPushConfig getPushConfig() {
        return pushConfig;
    }

    public V2NIMSignallingRtcConfig getRtcConfig() {
        return rtcConfig;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public String getChannelExtension() {
        return channelExtension;
    }

    public static class Builder {
        private final V2NIMSignallingCallParams target = new V2NIMSignallingCallParams();

        public Builder(String calleeAccountId, String requestId, V2NIMSignallingChannelType channelType) {
            target.calleeAccountId = calleeAccountId;
            target.requestId = requestId;
            target.channelType = channelType;
        }

        public Builder signallingConfig(V2NIMSignallingConfig signallingConfig) {
            target.signallingConfig = signallingConfig;
            return this;
        }

        public Builder pushConfig(V2NIMSignallingPushConfig pushConfig) {
            target.pushConfig = pushConfig;
            return this;
        }

        public Builder rtcConfig(V2NIMSignallingRtcConfig rtcConfig) {
            target.rtcConfig = rtcConfig;
            return this;
        }

        public Builder serverExtension(String serverExtension) {
            target.serverExtension = serverExtension;
            return this;
        }

        public Builder channelExtension(String channelExtension) {
            target.channelExtension = channelExtension;
            return this;
        }

        public V2NIMSignallingCallParams build() {
            return target;
        }
    }
}
