// Stand-in for the NetEase IM SDK (not served by any registry): parameters of answering a call.
package com.netease.nimlib.sdk.v2.avsignalling.params;

import java.io.Serializable;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingPushConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingRtcConfig;

public class V2NIMSignallingCallSetupParams implements Serializable {
    private String channelId;
    private String callerAccountId;
    private String requestId;
    private V2NIMSignallingConfig signallingConfig;
    private V2NIMSignallingRtcConfig rtcConfig;
    private String serverExtension;

    public String getChannelId() {
        return channelId;
    }

    public String getCallerAccountId() {
        return callerAccountId;
    }

    public String getRequestId() {
        return requestId;
    }

    public V2NIMSignallingConfig getSignallingConfig() {
        return signallingConfig;
    }

    public V2NIMSignallingRtcConfig getRtcConfig() {
        return rtcConfig;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public static class Builder {
        private final V2NIMSignallingCallSetupParams target = new V2NIMSignallingCallSetupParams();

        public Builder(String channelId, String callerAccountId, String requestId) {
            target.channelId = channelId;
            target.callerAccountId = callerAccountId;
            target.requestId = requestId;
        }

        public Builder signallingConfig(V2NIMSignallingConfig signallingConfig) {
            target.signallingConfig = signallingConfig;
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

        public V2NIMSignallingCallSetupParams build() {
            return target;
        }
    }
}
