// Stand-in for the NetEase call kit (not served by any registry): parameter for calling a user.
package com.netease.yunxin.kit.call.p2p.param;

import com.netease.yunxin.kit.call.p2p.model.NECallPushConfig;
import com.netease.yunxin.kit.call.p2p.model.NECallType;

public class NECallParam {
    public final String accId;
    public final int callType;
    public final String extraInfo;
    public final String globalExtraCopy;
    public final String rtcChannelName;
    public final NECallPushConfig pushConfig;

    private NECallParam(Builder builder) {
        this.accId = builder.accId;
        this.callType = builder.callType;
        this.extraInfo = builder.extraInfo;
        this.globalExtraCopy = builder.globalExtraCopy;
        this.rtcChannelName = builder.rtcChannelName;
        this.pushConfig = builder.pushConfig;
    }

    @Override
    public String toString() {
        return "NECallParam{accId='" + accId + "', callType=" + callType + ", extraInfo='" + extraInfo
                + "', globalExtraCopy='" + globalExtraCopy + "', rtcChannelName='" + rtcChannelName
                + "', pushConfig=" + pushConfig + '}';
    }

    public static class Builder {
        private final String accId;
        private int callType = NECallType.AUDIO;
        private String extraInfo;
        private String globalExtraCopy;
        private String rtcChannelName;
        private NECallPushConfig pushConfig;

        public Builder(String accId) {
            this.accId = accId;
        }

        public Builder callType(int callType) {
            this.callType = callType;
            return this;
        }

        public Builder extraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public Builder globalExtraCopy(String globalExtraCopy) {
            this.globalExtraCopy = globalExtraCopy;
            return this;
        }

        public Builder rtcChannelName(String rtcChannelName) {
            this.rtcChannelName = rtcChannelName;
            return this;
        }

        public Builder pushConfig(NECallPushConfig pushConfig) {
            this.pushConfig = pushConfig;
            return this;
        }

        public NECallParam build() {
            return new NECallParam(this);
        }
    }
}
