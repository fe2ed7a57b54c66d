// Stand-in for the NetEase IM SDK (not served by any registry): push settings of a message (kept, nothing is pushed).
package com.netease.nimlib.sdk.v2.message.config;

import java.io.Serializable;

public class V2NIMMessagePushConfig implements Serializable {
    private boolean pushEnabled = true;
    private boolean pushNickEnabled = true;
    private String content;
    private String payload;
    private boolean forcePush;

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public String getContent() {
        return content;
    }

    public String getPayload() {
        return payload;
    }

    public static class V2NIMMessagePushConfigBuilder {
        private final V2NIMMessagePushConfig target = new V2NIMMessagePushConfig();

        public static V2NIMMessagePushConfigBuilder builder() {
            return new V2NIMMessagePushConfigBuilder();
        }

        public V2NIMMessagePushConfigBuilder withPushEnabled(boolean pushEnabled) {
            target.pushEnabled = pushEnabled;
            return this;
        }

        public V2NIMMessagePushConfigBuilder withPushNickEnabled(boolean pushNickEnabled) {
            target.pushNickEnabled = pushNickEnabled;
            return this;
        }

        public V2NIMMessagePushConfigBuilder withContent(String content) {
            target.content = content;
            return this;
        }

        public V2NIMMessagePushConfigBuilder withPayload(String payload) {
            target.payload = payload;
            return this;
        }

        public V2NIMMessagePushConfigBuilder withForcePush(boolean forcePush) {
            target.forcePush = forcePush;
            return this;
        }

        public V2NIMMessagePushConfig build() {
            return target;
        }
    }
}
