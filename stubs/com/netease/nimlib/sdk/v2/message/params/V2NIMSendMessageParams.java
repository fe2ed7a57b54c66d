// Stand-in for the NetEase IM SDK (not served by any registry): parameters of a send.
package com.netease.nimlib.sdk.v2.message.params;

import java.io.Serializable;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAntispamConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRobotConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageTargetConfig;

public class V2NIMSendMessageParams implements Serializable {
    private V2NIMMessageConfig messageConfig = V2NIMMessageConfig.V2NIMMessageConfigBuilder.builder().build();
    private V2NIMMessageRouteConfig routeConfig;
    private V2NIMMessagePushConfig pushConfig;
    private V2NIMMessageAntispamConfig antispamConfig;
    private boolean clientAntispamEnabled;
    private String clientAntispamReplace;
    private V2NIMMessageRobotConfig robotConfig;
    private V2NIMMessageAIConfigParams AIConfig;
    private V2NIMMessageTargetConfig targetConfig;

    public V2NIMMessageConfig getMessageConfig() {
        return messageConfig;
    }

    public V2NIMMessageRouteConfig getRouteConfig() {
        return routeConfig;
    }

    public V2NIMMessagePushConfig getPushConfig() {
        return pushConfig;
    }

    public V2NIMMessageAntispamConfig getAntispamConfig() {
        return antispamConfig;
    }

    public boolean isClientAntispamEnabled() {
        return clientAntispamEnabled;
    }

    public String getClientAntispamReplace() {
        return clientAntispamReplace;
    }

    public V2NIMMessageRobotConfig getRobotConfig() {
        return robotConfig;
    }

    public V2NIMMessageAIConfigParams getAIConfig() {
        return AIConfig;
    }

    public V2NIMMessageTargetConfig getTargetConfig() {
        return targetConfig;
    }

    public static class V2NIMSendMessageParamsBuilder {
        private final V2NIMSendMessageParams target = new V2NIMSendMessageParams();

        public static V2NIMSendMessageParamsBuilder builder() {
            return new V2NIMSendMessageParamsBuilder();
        }

        public V2NIMSendMessageParamsBuilder withMessageConfig(V2NIMMessageConfig messageConfig) {
            target.messageConfig = messageConfig;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withRouteConfig(V2NIMMessageRouteConfig routeConfig) {
            target.routeConfig = routeConfig;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withPushConfig(V2NIMMessagePushConfig pushConfig) {
            target.pushConfig = pushConfig;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withAntispamConfig(V2NIMMessageAntispamConfig antispamConfig) {
            target.antispamConfig = antispamConfig;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withClientAntispamEnabled(boolean clientAntispamEnabled) {
            target.clientAntispamEnabled = clientAntispamEnabled;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withClientAntispamReplace(String clientAntispamReplace) {
            target.clientAntispamReplace = clientAntispamReplace;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withRobotConfig(V2NIMMessageRobotConfig robotConfig) {
            target.robotConfig = robotConfig;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withAIConfig(V2NIMMessageAIConfigParams AIConfig) {
            target.AIConfig = AIConfig;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withTargetConfig(V2NIMMessageTargetConfig targetConfig) {
            target.targetConfig = targetConfig;
            return this;
        }

        public V2NIMSendMessageParams build() {
            return target;
        }
    }
}
